/*
 * Turns each send or check call into one VerifyCodeRequest call and forwards its callback events
 * to the VerifyCodeView, in the order ResultCallback delivers them. The view is held for the
 * presenter's whole life with no way to detach it, so a late result still reaches it. Both calls
 * share onRequestStart and onRequestFinish, so those two hooks cannot tell the view which request
 * is running.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.model.VerifyCodeRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.view.VerifyCodeView;

/**
 * 发送、校验短信验证码，把结果交给 VerifyCodeView
 */
public class VerifyCodePresenter {
    private VerifyCodeView view;
    private VerifyCodeRequest model;

    public VerifyCodePresenter(VerifyCodeView view) {
        this.view = view;
        // One model per presenter, created here rather than passed in.
        model = new VerifyCodeRequest();
    }

    /**
     * 发送验证码；成功 onCodeSent，失败 onCodeFailed，最后 onRequestFinish
     */
    public void sendVerifyCode(String userId, String mobile, String type) {
        model.sendVerifyCode(userId, mobile, type, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                view.onRequestStart();
            }

            @Override
            public void onSuccess(String code, String message, String sysdate, String data, Object tag) {
                // On success the server date is dropped; the view gets code, message and data.
                view.onCodeSent(code, message, data);
            }

            @Override
            public void onFailure(String code, String message, String sysdate, Object tag) {
                // On failure there is no data, so the server date is passed in the view's data
                // argument.
                view.onCodeFailed(code, message, sysdate);
            }

            @Override
            public void onFinish(Object tag) {
                // Called after success or failure, so this is the place to undo what
                // onRequestStart did.
                view.onRequestFinish();
            }
        });
    }

    /**
     * 校验验证码；成功 onVerifyCodeSuccess，失败 onVerifyCodeFailure，最后 onRequestFinish
     */
    public void checkVerifyCode(String userId, String mobile, String vercode) {
        model.checkVerifyCode(userId, mobile, vercode, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                view.onRequestStart();
            }

            @Override
            public void onSuccess(String code, String message, String sysdate, String data, Object tag) {
                view.onVerifyCodeSuccess(code, message, data);
            }

            @Override
            public void onFailure(String code, String message, String sysdate, Object tag) {
                view.onVerifyCodeFailure(code, message, sysdate);
            }

            @Override
            public void onFinish(Object tag) {
                view.onRequestFinish();
            }
        });
    }
}

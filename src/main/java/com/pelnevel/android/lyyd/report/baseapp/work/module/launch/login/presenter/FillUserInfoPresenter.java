/*
 * Sends a new avatar or nickname through an AvatarApi and reports the outcome to a
 * FillUserInfoView. Each request takes the calling Activity. Every callback first drops the result
 * if that Activity is null or finishing, then posts the view call onto the UI thread with
 * runOnUiThread. Avatar requests report to onAvatarUploaded, onUploadError and onReady. Nickname
 * requests report to onSubmitSuccess, onMessage and onUploadCancelled.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter;

import android.app.Activity;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.AvatarApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.AvatarApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo.FillUserInfoView;

/**
 * 描述	    填写个人信息的Presenter
 */

public class FillUserInfoPresenter {
    /**
     * Created in the constructor as an AvatarApiImpl, so each presenter makes its own API calls;
     * the field is not reassigned afterwards.
     */
    private AvatarApi accountService;
    /**
     * Fixed at construction and the receiver of every result; callbacks reach it only on the UI
     * thread and only while the request's Activity is alive.
     */
    private FillUserInfoView view;


    public FillUserInfoPresenter(FillUserInfoView view) {
        this.view = view;
        accountService = new AvatarApiImpl();
    }

    /**
     * base64 and imageType go to the API unchanged, with no encoding or checks here. View methods
     * are reached through runOnUiThread, so they run on the UI thread whatever thread the API
     * calls back on.
     */
    public void uploadAvatar(final Activity activity, String base64, String imageType) {

        accountService.updateAvatar(base64, imageType, new ResultCallback<AvatarEntity>(AvatarEntity.class) {

            @Override
            public void onSuccess (final String errorCode, final String errorMessage, String errorTitle, final AvatarEntity ae, Object targetData) {
                // A missing or finishing Activity means the screen is gone. Returning here skips
                // the view call, so the view gets no notice of this result at all.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       view.onAvatarUploaded(ae);
                    }
                });
            }

            // Only errorMessage reaches the view; errorCode and errorTitle are dropped.
            @Override
            public void onFailure (final String errorCode, final String errorMessage, String errorTitle, Object targetData) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.onUploadError(errorMessage);
                    }
                });
            }

            // Separate from the success and failure callbacks; this one tells the view onReady,
            // under the same live-Activity check.
            @Override
            public void onFinish(Object targetData) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.onReady();
                    }
                });
            }
        });
    }

    /**
     * Only the nickname is sent. On success the view receives the nickname that was submitted, not
     * the content string returned by the API.
     */
    public void submitUserInfo(final Activity activity, final String nickname) {

        accountService.updateNickname(nickname, new ResultCallback<String>(String.class) {

            @Override
            public void onSuccess(String errorCode, String errorMessage, String errorTitle, String content, Object targetData) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.onSubmitSuccess(nickname);
                    }
                });
            }

            @Override
            public void onFailure (final String errorCode, final String errorMessage, String errorTitle, Object targetData) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.onMessage(errorMessage);
                    }
                });
            }

            // Unlike the avatar flow, finishing a nickname request calls onUploadCancelled rather
            // than onReady.
            @Override
            public void onFinish(Object targetData) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.onUploadCancelled();
                    }
                });
            }
        });
    }

}

/*
 * Sends mobile binding, third-party binding and unbinding requests through a BindThirdPartApi, and
 * turns each outcome into a numbered call on the view. The two binding methods report through
 * showError and unbinding reports through showWarning. Each request's anonymous callback picks the
 * number from the outcome (success, failure or cancel). For third-party binding and unbinding it
 * also checks whether openType equals "2". The view and model are set once in the constructor and
 * shared by all requests, and nothing is returned to the caller.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.BindThirdPartApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.BindThirdPartApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.BindThirdPartEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.LoginErrorView;

public class BindPresenter {

    /**
     * Receives every success, failure and cancel; it is never null-checked, so the constructor
     * argument must not be null.
     */
    private LoginErrorView bindView;
    private BindThirdPartApi model;

    public BindPresenter(LoginErrorView bindView) {
        this.bindView = bindView;
        // Each presenter creates its own API implementation; no other can be supplied.
        model = new BindThirdPartApiImpl();
    }

    /**
     * Success sends 1 with the submitted mobile, failure sends 0 with the server message, and
     * cancel sends -1 with the status code; onFinish does nothing.
     */
    public void bindAccount(final String mobile) {
        model.bindMobile(mobile, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, String responseResult, Object caller) {
                bindView.showError(1, mobile);
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                bindView.showError(0, message);
            }

            @Override
            public void onFinish(Object caller) {
            }

            @Override
            public void onCancelled(String statusCode, Object entity) {
                super.onCancelled(statusCode, entity);
                bindView.showError(-1, statusCode);
            }
        });
    }

    /**
     * openType "2" maps success/failure/cancel to 4/3/2; any other value maps them to 7/6/5.
     * Writing "2".equals(openType) keeps a null openType from throwing and sends it to the second
     * set.
     */
    public void bindThirdParty(final String accessToken, final String openId, final String openType) {
        model.bindThirdPart(accessToken, openId, openType, new ResultCallback<BindThirdPartEntity>(BindThirdPartEntity.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, BindThirdPartEntity responseResult, Object caller) {
                if ("2".equals(openType)) {
                    // Passes the literal "2" when the reply body is null, "" when it has no id,
                    // and otherwise the id; e.g. a reply with id "abc" gives showError(4, "abc").
                    // The else branch uses "3" as its null fallback.
                    bindView.showError(4, null == responseResult ? "2" : TextUtils.isEmpty(responseResult.getOnenId()) ? "" : responseResult.getOnenId());
                } else {
                    bindView.showError(7, null == responseResult ? "3" : TextUtils.isEmpty(responseResult.getOnenId()) ? "" : responseResult.getOnenId());
                }
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                if ("2".equals(openType)) {
                    bindView.showError(3, message);
                } else {
                    bindView.showError(6, message);
                }
            }

            @Override
            public void onFinish(Object caller) {
            }

            @Override
            public void onCancelled(String statusCode, Object entity) {
                super.onCancelled(statusCode, entity);
                if ("2".equals(openType)) {
                    bindView.showError(2, statusCode);
                } else {
                    bindView.showError(5, statusCode);
                }
            }
        });
    }

    /**
     * Same pattern as binding but through showWarning: openType "2" gives 10/9/8 for
     * success/failure/cancel, anything else 13/12/11. Success carries an empty string rather than
     * a server value.
     */
    public void unbindAccount(final String openType) {
        model.unbind(openType, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String message, String responseCode, String responseResult, Object caller) {
                if ("2".equals(openType)) {
                    bindView.showWarning(10, "");
                } else {
                    bindView.showWarning(13, "");
                }
            }

            @Override
            public void onFailure(String code, String message, String responseCode, Object caller) {
                if ("2".equals(openType)) {
                    bindView.showWarning(9, message);
                } else {
                    bindView.showWarning(12, message);
                }
            }

            @Override
            public void onFinish(Object caller) {
            }

            @Override
            public void onCancelled(String statusCode, Object entity) {
                super.onCancelled(statusCode, entity);
                if ("2".equals(openType)) {
                    bindView.showWarning(8, statusCode);
                } else {
                    bindView.showWarning(11, statusCode);
                }
            }
        });
    }

}

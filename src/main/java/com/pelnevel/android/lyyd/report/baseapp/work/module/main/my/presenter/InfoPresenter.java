/*
 * Submits a password change through a PasswordApiImpl it creates itself and reports the outcome to
 * a LogoutView. Success calls onLogout, failure passes the failure message to showMessage, and
 * onFinish calls onExit.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.PasswordApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.PasswordApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.LogoutView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;

public class InfoPresenter extends BasePresenter{

    private LogoutView view;
    private PasswordApi repository;

    public InfoPresenter(LogoutView view) {
        this.view = view;
        repository = new PasswordApiImpl();
    }


    /**
     * All three password strings and fromActivity are passed to changePassword unchanged, with no
     * checks here.
     */
    public void submitInfo(String oldPassword, String newPassword, String repeatNewPassword,
                                    final String fromActivity) {

        repository.changePassword(oldPassword, newPassword, repeatNewPassword, fromActivity, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String requestTag, String resultCode, String resultMessage, String typeT, Object extra) {
                view.onLogout();
            }

            @Override
            public void onFailure(String requestTag, String message, String s1, Object extra) {
                view.showMessage(message);
            }

            // onExit is tied to the finish callback rather than to either outcome.
            @Override
            public void onFinish(Object extra) {
                view.onExit();
            }
        });

    }
}

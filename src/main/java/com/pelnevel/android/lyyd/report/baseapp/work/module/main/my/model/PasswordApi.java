/*
 * Declares the password change call, which reports the server's reply as a String.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;

public interface PasswordApi {

    /**
     * 修改密码
     */
    void changePassword(String vercode, String extra, String passw, String type, ResultCallback<String> callback);

}

/*
 * Lists the results the home page presenter hands back to its view: upload status, sign-in notice,
 * version info, errors and a finished signal.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.main;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;

/**
 * ReportPresenter 的结果回调（主页）
 */
public interface MainCallback {
    /**
     * 日志上传结果
     */
    void showStatus(String result);

    /**
     * 每日签到结果
     */
    void showNotice(String result);

    /**
     * 最新版本信息，失败时为 null
     */
    void showClientInfo(ClientInfo clientInfo);

    void showError(String message);

    void onLoadFinished();
}

/*
 * Declares the asynchronous calls for the latest client check, record file uploads to either of
 * two endpoints, and score submission, each reporting its outcome through a ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import java.util.ArrayList;

public interface ReportApi {

    void getLatestVersion(ResultCallback<ClientInfo> callback);

    void uploadRecords(ArrayList<SubmitFileBean> submits,ResultCallback<String> callback);

    /**
     * Takes the same file list as uploadRecords but targets the other endpoint; ReportPresenter
     * tries it after a failed uploadRecords.
     */
    void uploadRecordsBackup(ArrayList<SubmitFileBean> submits,ResultCallback<String> callback);

    void submitScores(ResultCallback<String> callback);
}

/*
 * Connects the main screen's MainCallback view to ReportApi and turns network results into view
 * calls. retryUpload tries the intranet endpoint first and falls back once to the extranet
 * endpoint through uploadRecords. Score submission stores the sign-in date locally when the result
 * is non-null. checkUpdate passes the newest client info to the view and signals load completion
 * from onFinish.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.signin.SignTimeSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.MainCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.model.ReportApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.model.ReportApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.ArrayList;

public class ReportPresenter {

    /**
     * Every callback calls this view directly, with no null check.
     */
    private MainCallback view;
    private ReportApi reportApi;

    public ReportPresenter(MainCallback view) {
        this.view = view;
        reportApi = new ReportApiImpl();
    }

    /**
     * Extranet upload, which is also the fallback from retryUpload; a failure here is only logged,
     * so the chain ends after one extra attempt.
     */
    public void uploadRecords(final ArrayList<SubmitFileBean> submits){
        reportApi.uploadRecordsBackup(submits,new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String server, String method, String interfaceUrl, String result, Object loadingFlag) {
                view.showStatus(result);
            }

            @Override
            public void onFailure(String server, String method, String interfaceUrl, Object loadingFlag) {
                LogUtil.d(getClass(), server+method+interfaceUrl+loadingFlag);
            }
        });
    }

    /**
     * Intranet upload; on failure the same list goes to uploadRecords. Example: intranet fails,
     * then extranet is tried, and if that fails too it is only logged.
     */
    public void retryUpload(final ArrayList<SubmitFileBean> submits){
        reportApi.uploadRecords(submits,new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String server, String method, String interfaceUrl, String result, Object loadingFlag) {
                view.showStatus(result);
            }

            @Override
            public void onFailure(String server, String method, String interfaceUrl, Object loadingFlag) {
                LogUtil.d(getClass(), server+method+interfaceUrl+loadingFlag);
                // The same submits list is passed on, which is why the parameter is final.
                uploadRecords(submits);
            }
        });
    }

    public void submitScores(){
        reportApi.submitScores(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String server, String method, String interfaceUrl, String result, Object loadingFlag) {
                // A null result skips both the stored date and the notice; the date uses
                // DATE_FORMAT, while the request's signTime carries the full date-time.
                if (null != result){
                    SignTimeSp.setLastSignInTime(TimeUtil.getCurrentTime(TimeUtil.DATE_FORMAT));
                    view.showNotice(result);
                }
            }

            // Empty overrides, so neither finish nor failure reaches the view for score
            // submission.
            @Override
            public void onFinish(Object loadingFlag) {}

            @Override
            public void onFailure(String server, String method, String interfaceUrl, Object loadingFlag) {}
        });
    }

    /**
     * 版本信息
     */
    public void checkUpdate() {
        // 获取最新客户端信息
        reportApi.getLatestVersion(new ResultCallback<ClientInfo>(ClientInfo.class) {
            @Override
            public void onSuccess(String server, String method, String interfaceUrl, ClientInfo result, Object loadingFlag) {
                view.showClientInfo(result);
            }

            @Override
            public void onFailure(String server, String method, String interfaceUrl, Object errorFlag) {
                // On failure the view still gets showClientInfo, with null, before showError
                // receives the method string.
                view.showClientInfo(null);
                view.showError(method);
            }

            @Override
            public void onFinish(Object loadingFlag) {
                // onLoadFinished is called from onFinish, not from the success or failure branch.
                view.onLoadFinished();
            }
        });
    }
}

/*
 * Routes the app's inspection calls to one InspectionRequest created in the constructor. Every
 * public method returns void, so results reach the caller only through the callback it passes in.
 * Most methods forward their arguments and callback unchanged. queryRecordsDetail instead wraps
 * the caller's callback, forwarding each event and tolerating a null callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.CheckRecord;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.CheckedRecordDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.DormitoryCheckRecords;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.HadScore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.Ldmc;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.RecordsDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.net.InspectionRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import java.util.ArrayList;

/**
 * 巡查service
 */
public class InspectionService {
    /**
     * Shared by all calls on this instance; it is set once in the constructor and never reassigned
     * here.
     */
    private InspectionRequest api;

    public InspectionService() {
        api = new InspectionRequest();
    }

    /**
     * 获取已经巡查的宿舍房间
     */
    public void queryHadScore(String sysj, String ldmc, ListCallback<HadScore> listCallback) {
        api.queryHadScores(sysj, ldmc, listCallback);
    }

    /**
     * 保存巡查记录
     */
    public void submitInspection(String name, String fjh, ResultCallback<String> resultCallback) {
        // Forwards name and fjh to InspectionRequest.updateRecordName; the String result arrives
        // through resultCallback.
        api.updateRecordName(name, fjh, resultCallback);
    }

    /**
     * 获取巡查记录详情
     */
    public void queryRecordsDetail(String sysj, String strRecordDetailXh, final ResultCallback<RecordsDetail> resultCallback) {
        // Wraps the caller's callback so that a null one is allowed: each of the four events is
        // forwarded only when resultCallback is non-null, and onSuccess passes on the
        // RecordsDetail it receives unchanged.
        api.queryRecordsDetail(sysj, strRecordDetailXh, new ResultCallback<RecordsDetail>(RecordsDetail.class) {
            @Override
            public void onStart(Object ex) {
                if (resultCallback != null) {
                    resultCallback.onStart(ex);
                }
            }

            @Override
            public void onFinish(Object ex) {
                // Only this event runs the base implementation before forwarding, so base-class
                // finish handling happens before the caller's onFinish.
                super.onFinish(ex);
                if (resultCallback != null) {
                    resultCallback.onFinish(ex);
                }
            }

            @Override
            public void onSuccess(String url, String data, String statusCode, RecordsDetail info, Object ex) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(url, data, statusCode, info, ex);
                }
            }

            @Override
            public void onFailure(String url, String data, String statusCode, Object ex) {
                if (resultCallback != null) {
                    resultCallback.onFailure(url, data, statusCode, ex);
                }
            }
        });
    }

    /**
     * 获取公寓楼栋信息
     */
    public void queryLdmc(String sysj, ListCallback<Ldmc> resultCallback) {
        api.queryLdmcList(sysj, resultCallback);
    }

    /**
     * 提交巡查记录详情
     */
    public void submitRecord(String data, ResultCallback<String> resultCallback) {
        // Sends the data string through InspectionRequest.deleteRecord with the caller's callback.
        api.deleteRecord(data, resultCallback);
    }

    /**
     * 查询公寓查寝记录编号
     */
    public void queryDormitoryRecords(String sysj, ResultCallback<DormitoryCheckRecords> listCallback) {
        // Calls InspectionRequest.addRecord with sysj; the callback receives a
        // DormitoryCheckRecords holding recordXlh.
        api.addRecord(sysj, listCallback);
    }

    /**
     * 查询查寝记录
     */
    public void queryCheckRecords(ListCallback<CheckRecord> listCallback) {
        api.queryCheckRecords(listCallback);
    }

    /**
     * 查询记录详情
     */
    public void queryCheckedDetail(String recordXlh, ResultCallback<CheckedRecordDetail> listCallback) {
        api.getCheckDetail(recordXlh, listCallback);
    }

    /**
     * Forwards the record text, one file given by key, name and path, and the files list to
     * addCheckRecords in a single call.
     */
    public void submitRecordWithFiles(String strData, String filekey, String fileName, String filePath, ArrayList<SubmitFileBean> files, ResultCallback<String> resultCallback) {
        api.addCheckRecords(strData, filekey, fileName, filePath, files, resultCallback);
    }

    /**
     * Passes strData, sysj, lddm, xm, fjh, fjlx and datetime in that order to addScoreRecords. All
     * of them are Strings, so a swapped pair would still compile.
     */
    public void submitRecordDetail(String strData, String sysj, String lddm, String xm, String fjh, String fjlx, String datetime, ResultCallback<String> resultCallback) {
        api.addScoreRecords(strData, sysj, lddm, xm, fjh, fjlx, datetime, resultCallback);
    }

    /**
     * 上传文件
     */
    public void uploadFiles(ArrayList<SubmitFileBean> files, ResultCallback<String> resultCallback) {
        // Sends only the files, through InspectionRequest.uploadPictures; unlike
        // submitRecordWithFiles, no record data goes with them.
        api.uploadPictures(files, resultCallback);
    }
}

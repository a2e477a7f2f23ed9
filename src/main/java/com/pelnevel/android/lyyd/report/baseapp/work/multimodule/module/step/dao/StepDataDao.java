/*
 * Keeps per-user, per-day step counts in the "step" table of the local "ybg3.db" database and
 * sends the rows not yet sent to the server. A row's life runs: insert creates it with
 * step_isUpload "0"; updateByUserAndDate rewrites its count and sets the flag back to "0";
 * getUnuploaded reads the logged-in user's rows still flagged "0", oldest first; upload posts them
 * as JSON; and markUploaded sets each one's flag to "1" by step_id. Every write also stamps
 * step_lastmodified with the device's local time.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.StepUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.entity.StepDataEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.entity.UploadStepEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DBUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StepDataDao extends BaseNetRequest {

    /**
     * Builds one UploadStepEntity per row and sends them all in one request, e.g. two rows become
     * {"stepCount":[{...},{...}]}. It marks nothing itself: the caller's callback decides when to
     * call markUploaded. An empty list still sends an empty array, and a null list throws.
     */
    public void upload(List<StepDataEntity> list, ResultCallback<String> callback) {

        List<UploadStepEntity> uploadSteps = new ArrayList<>();

        for (StepDataEntity entity : list) {
            UploadStepEntity e = new UploadStepEntity();
            e.setSteps(entity.getStep_count());
            // The server receives the row's last-modified timestamp here, not its step_date.
            e.setStepstime(entity.getStep_lastmodified());
            e.setClientVersion(NetworkUtil.getVersionName());
            e.setDeviceType("1");
            e.setDeviceModel(NetworkUtil.getDeviceModel());
            e.setDeviceVersion(NetworkUtil.getDeviceVersion());

            uploadSteps.add(e);
        }

        Map<String,Object> params = new HashMap<>();
        params.put("stepCount",uploadSteps);
        // The JSON body goes to saveStepUrl through the inherited sendRequest, and its outcome
        // goes to the given callback.
        sendRequest(RequestFactory.create(StepUrls.saveStepUrl, JsonUtil.toJson(params)), callback);
    }

    /**
     * 本地修改一条记录
     */
    public boolean updateByUserAndDate(StepDataEntity msg) {
        // A row is found by user and date, so both are required. Without them it returns false and
        // leaves the database untouched.
        if (msg == null || TextUtils.isEmpty(msg.getCurUserid()) || TextUtils.isEmpty(msg.getStep_date())) {
            LogUtil.d(getClass(), "method updateChatMsgToLocalDB()：" +
                    "msg = null. or ybgMsg.getCurUserid()=null or ybgMsg.getSendMessageId()==null");
            return false;
        }

        ContentValues cv = new ContentValues();
        // A null count is stored as an empty string, not as a database null.
        cv.put("step_count", msg.getStep_count() == null ? "" : msg.getStep_count());
        String patternString = "yyyy-MM-dd HH:mm:ss";
        // The fields are zero-padded from year down to second, so these strings sort as text in
        // time order, which getUnuploaded's ordering depends on.
        SimpleDateFormat dateFormat = new SimpleDateFormat(patternString);
        Date today = new Date();
        cv.put("step_lastmodified", dateFormat.format(today)); // 这一条数据最后一次修改的时间，以本地时间为标准

        cv.put("step_isUpload", "0"); // 修改数据之后，将isUpload置为0，表示没有上传至服务器

        String[] condition = new String[]{msg.getCurUserid(), msg.getStep_date()};

        // Updates every row for that user and date. It returns false when none exists and does not
        // insert one.
        return DBUtil.update("ybg3.db", "step", cv,
                "step_curuserid=? and step_date=?", condition) != 0;
    }

    /**
     * Sets the flag to "1" on a single row found by its step_id, the id that getUnuploaded read
     * from the table. Without an id it returns false.
     */
    public boolean markUploaded(StepDataEntity msg) {
        if (msg == null || TextUtils.isEmpty(msg.getStep_id())) {
            LogUtil.d(getClass(), "method updateChatMsgToLocalDB()：" +
                    "msg = null. or ybgMsg.getCurUserid()=null or ybgMsg.getSendMessageId()==null");
            return false;
        }

        ContentValues cv = new ContentValues();
        String patternString = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(patternString);
        Date today = new Date();
        cv.put("step_lastmodified", dateFormat.format(today)); // 这一条数据最后一次修改的时间，以本地时间为标准

        cv.put("step_isUpload", "1"); // 修改数据之后，将isUpload置为1，表示已经上传至服务器


        String[] condition = new String[]{msg.getStep_id()};

        return DBUtil.update("ybg3.db", "step", cv,
                "step_id=?", condition) != 0;
    }

    /**
     * 存入本地数据库
     */
    public void insert(StepDataEntity msg) {
        if (msg == null || TextUtils.isEmpty(msg.getStep_date())) {
            LogUtil.d(getClass(), "method insertChatMsg()：msg = null.");
            return;
        }

        // The single row is wrapped in a list because DBUtil.insert takes a list of rows.
        List<ContentValues> list = new ArrayList<>();

        ContentValues cv = new ContentValues();
        cv.put("step_curuserid", msg.getCurUserid() == null ? "" : msg.getCurUserid());
        cv.put("step_count", msg.getStep_count() == null ? "" : msg.getStep_count());
        cv.put("step_date", msg.getStep_date() == null ? "" : msg.getStep_date());
        String patternString = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(patternString);
        Date today = new Date();
        cv.put("step_lastmodified", dateFormat.format(today)); // 这一条数据最后一次修改的时间，以本地时间为标准

        // New rows start as not uploaded, so the next getUnuploaded call picks them up.
        cv.put("step_isUpload", "0");

        list.add(cv);

        DBUtil.insert("ybg3.db", "step", list);

    }

    /**
     * Returns only the logged-in user's rows (LoginStatus.getSchoolUserKey()) still flagged "0".
     * Rows saved under another user id are left alone. It returns an empty list, never null, when
     * nothing matches or the cursor is null.
     */
    public List<StepDataEntity> getUnuploaded() {
        String[] columns = null;

        String selection = "step_curuserid=? and step_isUpload=0";
        String[] selectionArgs = new String[]{LoginStatus.getSchoolUserKey()};

        // Ascending order by the text timestamp, so the oldest edits are uploaded first.
        String orderBy = "step_lastmodified"; // asc

        Cursor cursor = DBUtil.query("ybg3.db", "step",
                columns, selection, selectionArgs, null, orderBy);

        List<StepDataEntity> localMsgs = new ArrayList<StepDataEntity>();

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                StepDataEntity msg = new StepDataEntity();

                // Each column is read as a string, and a null value becomes "", so callers never
                // see null fields.
                String step_id = cursor.getString(cursor.getColumnIndex("step_id"));
                msg.setStep_id(step_id == null ? "" : step_id);

                String step_curuserid = cursor.getString(cursor.getColumnIndex("step_curuserid"));
                msg.setCurUserid(step_curuserid == null ? "" : step_curuserid);

                String step_count = cursor.getString(cursor.getColumnIndex("step_count"));
                msg.setStep_count(step_count == null ? "" : step_count);

                String step_date = cursor.getString(cursor.getColumnIndex("step_date"));
                msg.setStep_date(step_date == null ? "" : step_date);

                String step_lastmodified = cursor.getString(cursor.getColumnIndex("step_lastmodified"));
                msg.setStep_lastmodified(step_lastmodified == null ? "" : step_lastmodified);

                String step_isUpload = cursor.getString(cursor.getColumnIndex("step_isUpload"));
                msg.setStep_isUpload(step_isUpload == null ? "" : step_isUpload);


                localMsgs.add(msg);
            }

        }

        // The cursor is closed once all rows have been copied into entities, since the returned
        // list no longer needs it.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return localMsgs;
    }

    /**
     * Finds the logged-in user's rows whose step_date equals today in "yyyy-MM-dd" form in the
     * device's time zone. It only matches rows whose step_date was written in the same format.
     */
    public List<StepDataEntity> getToday() {
        String patternString = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(patternString);
        Date today = new Date();
        String todayString = dateFormat.format(today);

        String[] columns = null;

        String selection = "step_curuserid=? and step_date=?";
        String[] selectionArgs = new String[]{LoginStatus.getSchoolUserKey(), todayString};

        String orderBy = null;

        // Both trailing arguments are null here, so the rows come back unordered.
        Cursor cursor = DBUtil.query("ybg3.db", "step",
                columns, selection, selectionArgs, orderBy, null);

        List<StepDataEntity> localMsgs = new ArrayList<StepDataEntity>();

        // Same column-to-field mapping as getUnuploaded, with nulls turned into "".
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                StepDataEntity msg = new StepDataEntity();

                String step_id = cursor.getString(cursor.getColumnIndex("step_id"));
                msg.setStep_id(step_id == null ? "" : step_id);

                String step_curuserid = cursor.getString(cursor.getColumnIndex("step_curuserid"));
                msg.setCurUserid(step_curuserid == null ? "" : step_curuserid);

                String step_count = cursor.getString(cursor.getColumnIndex("step_count"));
                msg.setStep_count(step_count == null ? "" : step_count);

                String step_date = cursor.getString(cursor.getColumnIndex("step_date"));
                msg.setStep_date(step_date == null ? "" : step_date);

                String step_lastmodified = cursor.getString(cursor.getColumnIndex("step_lastmodified"));
                msg.setStep_lastmodified(step_lastmodified == null ? "" : step_lastmodified);

                String step_isUpload = cursor.getString(cursor.getColumnIndex("step_isUpload"));
                msg.setStep_isUpload(step_isUpload == null ? "" : step_isUpload);


                localMsgs.add(msg);
            }

        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return localMsgs;
    }
}

/*
 * Backs the exam-recommendation screen: it loads recommended exams, submits a handled exam, adopts
 * or rejects a recommendation, and supplies the alarm-time choices and a date formatter. Each
 * network call goes through ExamOperateRequest and reports back to RecommendListView, and every
 * callback's onFinish calls onRequestFinished so the view can end its loading state.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.presenter;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.RecommentListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.SumbitHandleExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request.ExamOperateApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request.ExamOperateRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view.RecommendListView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.ArrayList;

public class RecommendExamPresenter extends BasePresenter {
    private RecommendListView view;
    private ExamOperateApi examApi;

    public RecommendExamPresenter(RecommendListView view) {
        this.view = view;
        examApi = new ExamOperateRequest();
    }

    /**
     * type and seatNum go unchanged to getRecommentList; the list is handed to the view as
     * received, including when it is null or empty.
     */
    public void loadRecommendExams(String type, String seatNum) {
        examApi.getRecommentList(type, seatNum,
                new ListCallback<RecommentListEntity>(RecommentListEntity.class) {
                    @Override
                    public void onSuccess(String s, String msg, String timestamp, ArrayList<RecommentListEntity> list, Object INVOKE_FLAG) {
                        view.showRecommendList(list);
                    }

                    @Override
                    public void onFailure(String code, String msg, String timestamp, Object INVOKE_FLAG) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onFinish(Object INVOKE_FLAG) {
                        view.onRequestFinished();
                    }
                });
    }

    /**
     * The submit control is disabled in onStart and re-enabled in onFinish, keeping it off for the
     * request's duration; super.onStart is still called first so the base callback's start
     * handling runs.
     */
    public void submitHandleExam(final SumbitHandleExamEntity param) {
        LogUtil.i(9997, "---->" + param.toString());
        examApi.operateExam(param,
                new ResultCallback<String>(String.class) {
                    @Override
                    public void onStart(Object INVOKE_FLAG) {
                        super.onStart(INVOKE_FLAG);
                        view.disableSubmit();
                    }

                    @Override
                    public void onSuccess(String code, String msg, String timestamp, String imgVcode, Object INVOKE_FLAG) {
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onFailure(String code, String msg, String timestamp, Object INVOKE_FLAG) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onFinish(Object INVOKE_FLAG) {
                        view.onRequestFinished();
                        view.enableSubmit();
                    }
                });
    }

    /**
     * Sends the entity's KSLX, KMMC and XLH with advanceTime to adoptExam; on success the same
     * entity, captured here, is passed back to view.showRecommend.
     */
    public void submitRecommendExam(final RecommentListEntity entity, final String advanceTime) {
        examApi.adoptExam(
                entity.getKSLX(),
                entity.getKMMC(),
                entity.getXLH(),
                advanceTime,
                new ResultCallback<String>(String.class) {
                    @Override
                    public void onSuccess(String code, String msg, String timestamp, String imgVcode, Object INVOKE_FLAG) {
                        view.showRecommend(entity);
                    }

                    @Override
                    public void onFailure(String code, String msg, String timestamp, Object INVOKE_FLAG) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onFinish(Object INVOKE_FLAG) {
                        view.onRequestFinished();
                    }
                });
    }


    /**
     * Calls opposeExam with kslx and xlh; success and failure are both ignored, and only
     * onRequestFinished tells the view the call is over.
     */
    public void confirmRecommendExam(String kslx, String xlh) {
        examApi.opposeExam(kslx, xlh,
                new ResultCallback<String>(String.class) {
                    @Override
                    public void onFinish(Object INVOKE_FLAG) {
                        view.onRequestFinished();
                    }

                    @Override
                    public void onFailure(String code, String msg, String timestamp, Object INVOKE_FLAG) {

                    }

                    @Override
                    public void onSuccess(String code, String msg, String timestamp, String imgVcode, Object INVOKE_FLAG) {

                    }
                });
    }

    /**
     * 获取提醒时间选择列表
     */
    public ArrayList<String> getAlarmTimeOptions(Context context) {
        // Builds a new list on each call, with five resource strings in the order none, one hour,
        // two hours, one day, three days; a caller reading the chosen position depends on this
        // order.
        ArrayList<String> optionList = new ArrayList<>();
        optionList.add(context.getResources().getString(AppResources.StringRes.my_alarmtime_none));
        optionList.add(context.getResources().getString(AppResources.StringRes.my_alarmtime_onehour));
        optionList.add(context.getResources().getString(AppResources.StringRes.my_alarmtime_twohour));
        optionList.add(context.getResources().getString(AppResources.StringRes.my_alarmtime_oneday));
        optionList.add(context.getResources().getString(AppResources.StringRes.my_alarmtime_threeday));
        return optionList;
    }

    /**
     * 通知时间格式化
     */
    public String formatRecommendTime(String time) {
        // Any exception from the conversions leaves time as passed in, so the caller gets the raw
        // value back.
        try {
            String dateStr = TimeUtil.convertFormat(
                    TimeUtil.DATETIME_FORMAT,
                    TimeUtil.DATE_FORMAT,
                    time);
            String timeStr = TimeUtil.convertFormat(
                    TimeUtil.DATETIME_FORMAT,
                    TimeUtil.TIME_FORMAT,
                    time);
            // The result joins the date part, 周 with the weekday of that date, and the clock part:
            // with date D, weekday W and time T it becomes D 周W T.
            time = dateStr + " 周" + TimeUtil.getWeekDay(TimeUtil.DATE_FORMAT, dateStr) + " " + timeStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
}

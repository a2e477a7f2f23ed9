/*
 * Loads the academy list, the audit control parameters and the current audit status through an
 * AcademyRequest, and hands each result to an AuditCourseView. Each request's onFinish hides the
 * view's loading indicator. Failures go to showTermData, showMessage or showWarning, depending on
 * the request.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AcademyEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AuditCourseParams;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.AcademyApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.AcademyRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.AuditCourseView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;

import java.util.ArrayList;

public class ChooseAcademyPresenter extends BasePresenter {
    private AuditCourseView view;
    private AcademyApi api;

    public ChooseAcademyPresenter(AuditCourseView view) {
        this.view = view;
        api = new AcademyRequest();
    }

    /**
     * 加载院校列表
     */
    public void loadAcademies() {
        api.getColleges(new ListCallback<AcademyEntity>(AcademyEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, ArrayList<AcademyEntity> data, Object tag) {
                // A null list shows a toast (duration argument 0) instead of the list; an empty
                // non-null list still goes to showAcademies.
                if (data == null) {
                    view.showToast("没有其它院校信息", 0);
                } else {
                    view.showAcademies(data);
                }
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showTermData(code, msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }
        });
    }

    /**
     * 加载审核参数
     */
    public void loadAuditParams() {
        api.getCkControl(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, String data, Object tag) {
                AuditCourseParams auditParams = null;
                // Any exception while parsing or setting the flags is logged and leaves
                // auditParams null, so submitAudit must accept null as the failure case.
                try {
                    auditParams = JsonUtil.fromJson(data, AuditCourseParams.class);
                    // 是否开放筛选条件搜索
                    auditParams.setIsSupportSearchFilter("1".equals(auditParams.getSearchFilterShow()));
                    // 是否开放时间筛选
                    auditParams.setIsSupportTimeFilter("1".equals(auditParams.getTimeFilterShow()));
                } catch (Exception e) {
                    String errorMsg = e.toString();
                    LogUtil.d(ChooseAcademyPresenter.class, "getAuditCourseParams() " + errorMsg);
                    auditParams = null;
                }
                view.submitAudit(auditParams);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showMessage(msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }
        });
    }

    /**
     * 查看申请课程状态
     */
    public void checkAuditStatus() {
        api.searchSchedule(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, String data, Object tag) {
                // The raw response string is passed on unparsed.
                view.showAuditStatus(data);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showWarning(msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }
        });
    }
}

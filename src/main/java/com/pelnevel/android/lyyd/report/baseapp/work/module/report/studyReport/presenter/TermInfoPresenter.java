/*
 * Connects a TermReportView to the term-info request. loadTermInfo asks the model for data and
 * reports the outcome back through a single view method, showTermInfo. That method receives the
 * entity on success and null on failure.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.model.TermInfoModel;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.model.TermInfoRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.view.term.TermReportView;

/**
 * @actionName：TermInfoPresenter
 */
public class TermInfoPresenter {
    /**
     * 持有View接口对象
     */
    private TermReportView view;

    /**
     * 持有Model接口对象
     */
    private TermInfoModel model;

    public TermInfoPresenter(TermReportView view) {
        this.view = view;
        // The model is always the network-backed TermInfoRequest; it is set only here and there is
        // no way to replace it from outside.
        model = new TermInfoRequest();
    }

    /**
     * 加载数据
     */
    public void loadTermInfo() {
        model.loadTermInfo(new ResultCallback<TermInfo>(TermInfo.class) {
            @Override
            public void onSuccess(String code, String msg, String result, TermInfo data, Object tag) {
                // data is passed on as it is. DetailActivity treats a null here the same way as a
                // failure.
                view.showTermInfo(data);
            }

            @Override
            public void onFailure(String code, String msg, String result, Object tag) {
                view.showTermInfo(null);
            }

            @Override
            public void onFinish(Object tag) {

            }
        });
    }
}

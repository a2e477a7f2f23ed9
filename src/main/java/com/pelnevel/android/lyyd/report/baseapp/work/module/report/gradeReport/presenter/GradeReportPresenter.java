/*
 * Relays praise and cancel-praise requests from the grade ranking screen to the repository and
 * reports back to the view. Each call builds a ResultCallback typed to TypeInfo. Success and
 * failure both call view.showMessage with null, and onFinish does nothing, so both outcomes reach
 * the view the same way.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.data.GradeReportDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.data.GradeReportRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.view.contract.GradeReportView;

public class GradeReportPresenter {

    private GradeReportView view;
    private GradeReportDataSource repository;

    /**
     * The presenter creates its own GradeReportRepository. The view must be non-null when a
     * response arrives, since both callbacks dereference it.
     */
    public GradeReportPresenter(GradeReportView view){
        this.view = view;
        repository = new GradeReportRepository();
    }

    /**
     * Returns at once; the outcome comes back later through the callback below.
     */
    public void praise(String broder, String phb) {
        repository.praise(broder, phb, new ResultCallback<TypeInfo>(TypeInfo.class) {

            @Override
            public void onSuccess(String url, String request, String response, TypeInfo result, Object targetObj) {
                // The parsed TypeInfo result is not passed on; the view receives only null.
                view.showMessage(null);
            }

            @Override
            public void onFailure(String url, String request, String response, Object targetObj) {
                view.showMessage(null);
            }

            @Override
            public void onFinish(Object targetObj) {

            }
        });
    }

    /**
     * Mirrors praise, using the cancel-praise service.
     */
    public void cancelPraise(String broder, String phb) {
        repository.cancelPraise(broder, phb, new ResultCallback<TypeInfo>(TypeInfo.class) {
            @Override
            public void onSuccess(String url, String request, String response, TypeInfo result, Object targetObj) {
                view.showMessage(null);
            }

            @Override
            public void onFailure(String url, String request, String response, Object targetObj) {
                view.showMessage(null);
            }

            @Override
            public void onFinish(Object targetObj) {

            }
        });
    }


}

/*
 * Declares the view contract for the grade ranking screen; GradeReportPresenter calls showMessage
 * after each praise or cancel-praise response.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface GradeReportView extends BaseView {

    void showMessage(String msg);
}

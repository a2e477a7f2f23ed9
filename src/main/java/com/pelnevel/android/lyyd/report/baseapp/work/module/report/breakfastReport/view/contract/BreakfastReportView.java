/*
 * Declares the view contract for the breakfast report screen, a BaseView that can be handed a
 * message string.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface BreakfastReportView extends BaseView {

    void showMessage(String msg);
}

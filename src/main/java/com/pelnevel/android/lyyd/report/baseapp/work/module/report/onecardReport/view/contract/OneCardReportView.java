/*
 * View contract for the one-card ranking screen: BaseView plus a setTitle(String) callback,
 * implemented by OnecardReportActvity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

/**
 * @interfaceName：OneCardReportView
 * @interfaceDescription：View
 */
public interface OneCardReportView extends BaseView {
    void setTitle(String title);
}

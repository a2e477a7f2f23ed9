/*
 * Declares the view callback through which a term report screen receives the loaded TermInfo.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.view.term;

import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface TermReportView extends BaseView {

    void showTermInfo(TermInfo termInfo);
}

/*
 * Contract the presenter calls into: showTermInfo gets the loaded term or null on failure, and
 * showPraiseResult follows each praise request.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

/**
 * 图书馆使用情况统计
 */
public interface LibraryReportView extends BaseView{
    void showTermInfo(TermInfo termInfo);
    void showPraiseResult(String str);
}

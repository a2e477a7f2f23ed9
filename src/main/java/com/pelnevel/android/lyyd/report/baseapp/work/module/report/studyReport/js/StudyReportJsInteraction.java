/*
 * Base JavaScript bridge for the study report page, exposing a single no-argument call,
 * JumpToDetail. Its body here does nothing; StudyReportActivity overrides it to open
 * DetailActivity when page script calls it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.js;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;

/**
 * @interfaceName：StudyReportJsInteraction
 * @interfaceDescription：学习报告信息
 */
public abstract class StudyReportJsInteraction extends CommonJsInteraction implements INotProguard{
    public StudyReportJsInteraction(WebView webView) {
        super(webView);
    }

    /**
     *切换学年学期后跳转到成绩url
     */
    @JavascriptInterface
    public void JumpToDetail(){

    }
}

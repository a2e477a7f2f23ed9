/*
 * Model contract for fetching the recent term info. The method returns void, so results arrive
 * only through the ResultCallback that is passed in.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;

/**
 * @interfaceName：TermInfoModel
 */
public interface TermInfoModel {
    void loadTermInfo(ResultCallback<TermInfo> callback);
}

/*
 * Contract for the library ranking's data calls: loading school-year and term info, and praising
 * or cancelling a praise for a given broder, year (xn) and term (xq). Every result arrives through
 * the callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;

/**
 *功能描述：图书馆排行榜的数据获取的接口
 */

public interface LibraryReportDataSource {

    void loadTermInfo(ResultCallback<TermInfo> callback);

    void praise(String broder, String xn, String xq, ResultCallback<TypeInfo> callback);

    void cancelPraise(String broder, String xn, String xq, ResultCallback<TypeInfo> callback);

}

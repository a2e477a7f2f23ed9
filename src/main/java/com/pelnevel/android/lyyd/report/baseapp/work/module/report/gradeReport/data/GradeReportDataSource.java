/*
 * Contract for the grade ranking's praise actions. Each call takes the two identifiers from the
 * page and reports the server's answer, typed as TypeInfo, through the given callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;

public interface GradeReportDataSource {

    void praise(String broder, String phb, ResultCallback<TypeInfo> callback);

    void cancelPraise(String broder, String phb, ResultCallback<TypeInfo> callback);

}

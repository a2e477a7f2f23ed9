/*
 * Supplies report and breakfast-rank endpoint paths and turns them into school-server URLs. The
 * overrides give the ApiUrlConfig base class the mobileApi base-URL key, an "api" segment and no
 * module segment. schoolUrl then passes a relative path to the inherited buildUrl with
 * ServerType.SCHOOL.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public final class ReportUrls extends ApiUrlConfig {

    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    @Override
    public String getApiSegment() {
        return "api";
    }

    @Override
    public String getModuleSegment() {
        return null;
    }

    /**
     * The path is one of the relative constants below, such as classRankUrl, and is not a full
     * URL.
     */
    public String schoolUrl(String path){
        return super.buildUrl(ServerType.SCHOOL, path);
    }



    public static String gradeReportUrl = "rank/gradeReport";

    public static String  libraryReportUrl = "rank/libraryReport";

    public static String  gradeIndexUrl = "gradeReport/index";

    public static String  onecardReportUrl = "rank/onecardReport";

    /**
     * classRankUrl, personalRankUrl and totalRankUrl are loaded through schoolUrl by
     * BreakfastReportActvity, PersonalActivity and TotalRankActivity respectively.
     */
    public static String  classRankUrl = "rank/breakfast/getClassRank";

    public static String  personalRankUrl= "rank/breakfast/getPersonal";

    public static String  totalRankUrl = "rank/breakfast/getTotalRank";



}

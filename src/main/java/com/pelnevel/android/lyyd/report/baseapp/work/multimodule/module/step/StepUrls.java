/*
 * Holds the step-count save endpoints; saveStepUrl is built from the configured server base once,
 * when the class first loads.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;

public class StepUrls {
    public static String saveStepUrl = ServerConfig.getServerUrl() + "/mobileapi/api/stepCount/saveStepCount";
    public static String devStepUrl = "http://203.0.113.26:8080/mobileapi/api/stepCount/saveStepCount";
}

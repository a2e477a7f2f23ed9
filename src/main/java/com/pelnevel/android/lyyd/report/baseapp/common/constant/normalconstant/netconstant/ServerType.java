/*
 * A two-valued choice of target server that ApiUrlConfig.buildUrl switches on.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant;

/**
 * Which server a URL goes to: the school's own server (the school URL saved by the school
 * chooser) or the central server (ServerConfig.getServerUrl()).
 */
public enum ServerType {
    SCHOOL,
    LIANYI
}

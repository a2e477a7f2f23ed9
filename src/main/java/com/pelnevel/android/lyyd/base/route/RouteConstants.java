package com.pelnevel.android.lyyd.base.route;

/**
 * Routes of the todo procedure's pickers.
 */
public class RouteConstants {
    /** The user picker (CarbonCopyListActivity), opened with "bmdm", "mode" and "routeName". */
    public static final String USER_PICKER = "/ybg_todo/carboncopy";
    /** The page the picker returns its pick to: the procedure page. */
    public static final String PICKER_ROUTE_NAME = "/todo/procedure";
    public static final String QUICK_REPLY = "/todo/fastreply";
}

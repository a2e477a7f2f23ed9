/*
 * Fixed Page states for the campus screens: three empty states and one network error state. Each
 * is built from an error flag, its tip text and a null third argument.
 */
package com.pelnevel.android.lyyd.base.base.statecontroller;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;

/**
 * The page states of the campus module; shown like any other Page.
 */
public class CampusPage extends Page {
    public static final CampusPage EMPTY = new CampusPage(false, "暂无数据");
    public static final CampusPage EMPTY_NOTICE = new CampusPage(false, "暂无通知");
    public static final CampusPage EMPTY_READING = new CampusPage(false, "暂无借阅记录");
    public static final CampusPage ERROR_NETWORK = new CampusPage(true, "网络好像有点问题，过一会再试吧");

    /**
     * The constructor is protected, so further states can be made only in this package or in
     * subclasses.
     */
    protected CampusPage(boolean error, String tips) {
        super(error, tips, null);
    }
}

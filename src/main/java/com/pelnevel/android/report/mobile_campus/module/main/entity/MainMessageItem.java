/*
 * Holds one block of the home feed as the server sends it; only the field that matches name is
 * meant to be filled. MainAdapter reads name to choose the widget and then passes either the whole
 * block or just dataNotification on.
 */
package com.pelnevel.android.report.mobile_campus.module.main.entity;

import com.pelnevel.android.lyyd.oa.todo.entity.DataTodoBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One block of the home feed (homePage/getList). name says which block it is ("banner",
 * "schedule", "todoitem", "lightApp", "notification", "announcement") and the matching data list
 * holds its content.
 */
public class MainMessageItem implements IEntity, Serializable {

    /**
     * Compared exactly by MainAdapter; any other value, or null, makes an empty row.
     */
    public String name;

    /**
     * 待办总数，原样显示
     */
    public String total;

    public List<DataBannerBean> dataBanner;

    public List<DataScheduleBean> dataSchedule;

    public List<DataTodoBean> dataTodoitem;

    /**
     * The only list MainAdapter hands to its widget on its own rather than as part of the whole
     * block.
     */
    public List<MainNotification> dataNotification;

    /**
     * Not a list, unlike the other blocks' data: one entity for the light app block.
     */
    public GetHomePageListEntity datalightApp;

    /**
     * 轮播图：TP 图片路径，URL 点击打开的网页
     */
    public static class DataBannerBean implements IEntity, Serializable {
        public String TP;
        public String URL;
    }

    /**
     * 日程：标题、地点、开始和结束时间
     */
    public static class DataScheduleBean implements IEntity, Serializable {
        public String TITLE;
        public String ADDRESS;
        public String KSSJ;
        public String JSSJ;
    }
}

/*
 * Stores each row's load state, view type code and entity. ReportScrollView reads the type and
 * entity from a row's tag, and ReportWebViewClient moves the state as the row's page loads or
 * fails.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;

public class ReportViewTag {

    private int state = 0;//1代表正在加载 2代表加载失败 3代表加载完成
    private int viewType = -1;//3代表底部背景图片
    private GetHomePageListEntity entity;

    public ReportViewTag(int state, int viewType, GetHomePageListEntity entity) {
        this.state = state;
        this.viewType = viewType;
        this.entity = entity;
    }

    /**
     * The state accessors are synchronized, so reads and writes of it are ordered across threads;
     * type and entity are set only in the constructor.
     */
    public synchronized int getState() {
        return state;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    public int getViewType() {
        return viewType;
    }

    public GetHomePageListEntity getEntity() {
        return entity;
    }
}

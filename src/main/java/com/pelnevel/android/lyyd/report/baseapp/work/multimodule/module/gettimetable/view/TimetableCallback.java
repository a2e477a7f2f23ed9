package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view;

/**
 * TermPresenter 向服务端请求学期和课表的结果
 */
public interface TimetableCallback {

    /**
     * 新数据已存入缓存，界面应重新读取
     *
     * @param id TermPresenter.TYPE_TERM 或 TermPresenter.TYPE_SCHEDULE
     */
    void onReloadRequested(int id, String xn, String xq);

    /**
     * 请求失败
     *
     * @param id  TermPresenter.TYPE_TERM 或 TermPresenter.TYPE_SCHEDULE
     * @param url 失败说明
     */
    void onTimetableFailed(int id, String url);
}

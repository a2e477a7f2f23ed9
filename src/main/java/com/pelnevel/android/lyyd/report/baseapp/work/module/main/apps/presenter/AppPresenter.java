/*
 * Sits between AppsView and an AppDataSource, which the constructor always sets to
 * AppRemoteSource. loadAppMap asks the source for the map and routes the result to the view: the
 * data on success, or the return code and description on failure. loadAppInfo forwards its id and
 * callback unchanged and leaves all result handling to the caller.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.AppsView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.data.AppDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.data.AppRemoteSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppMap;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;

/**
 * Loads the app map for AppsView (showAppMap / showError) and single apps for whoever asks.
 */
public class AppPresenter extends BasePresenter {
    private AppsView view;
    private AppDataSource model;

    public AppPresenter(AppsView view) {
        this.view = view;
        this.model = new AppRemoteSource();
    }

    /**
     * 获取应用列表（常用 HEAD + 分类 BODY）
     */
    public void loadAppMap() {
        model.fetchAppMap(new ResultCallback<AppMap>(AppMap.class) {
            @Override
            public void onSuccess(String returnCode, String desc, String sysdate, AppMap data, Object tag) {
                // The data goes to the view as received, with no check made here.
                view.showAppMap(data);
            }

            @Override
            public void onFailure(String returnCode, String desc, String sysdate, Object tag) {
                // sysdate and tag are dropped on both paths; the view receives only returnCode and
                // desc.
                view.showError(returnCode, desc);
            }
        });
    }

    /**
     * 按应用id获取应用，结果直接交给 callback
     */
    public void loadAppInfo(String yyId, ResultCallback<AppInfo> callback) {
        model.fetchAppInfo(yyId, callback);
    }
}

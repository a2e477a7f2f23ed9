package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppMap;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public abstract interface AppsView extends BaseView {
    public abstract void showAppMap(AppMap appMap);

    public abstract void showError(String code, String msg);
}

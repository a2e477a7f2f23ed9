package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppMap;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.IsShare;

public abstract interface AppDataSource {
    public abstract void fetchAppMap(ResultCallback<AppMap> callback);

    public abstract void saveAppRecord(String yyId, String ly, ResultCallback<String> callback);

    public abstract void fetchAppInfo(String yyId, ResultCallback<AppInfo> callback);

    public abstract void queryRule(String typeId, ResultCallback<String> callback);

    void fetchShare(String yyId, ResultCallback<IsShare> callback);
}

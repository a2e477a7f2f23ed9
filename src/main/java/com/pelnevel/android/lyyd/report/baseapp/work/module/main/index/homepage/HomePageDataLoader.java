/*
 * Fetches the home-page list for a given type from the school server. Each call builds the
 * getHomePageList URL through HomePageUrlConfig, puts the type into the request params and passes
 * the request and callback to the inherited sendRequest. The HomePageUrlConfig is created once in
 * the constructor and reused for every call.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.homepage;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.HomePageUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;

public class HomePageDataLoader extends BaseNetRequest implements HomePageDataSource {

    private HomePageUrlConfig urlConfig;

    public HomePageDataLoader() {
        urlConfig = new HomePageUrlConfig();
    }

    @Override
    public void loadHomePageList(String type, ListCallback<GetHomePageListEntity> listener) {
        NetRequest netRequest = RequestFactory.create(urlConfig.buildUrl(HomePageUrlConfig.HOME_PAGE_ACTION));
        netRequest.params.put("type", type);
        sendRequest(netRequest, listener);
    }
}

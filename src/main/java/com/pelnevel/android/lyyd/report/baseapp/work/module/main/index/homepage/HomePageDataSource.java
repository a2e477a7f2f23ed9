/*
 * Declares the one operation for loading the home-page list by type, with results delivered to a
 * ListCallback of GetHomePageListEntity. HomePageDataLoader implements it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.homepage;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;

public interface HomePageDataSource {
    void loadHomePageList(String type, ListCallback<GetHomePageListEntity> listener);

}

/*
 * Loads the home page column list through a HomePageDataLoader and routes the callback to the
 * view. A non-empty list is shown, while an empty list or a failure shows the result code and
 * message. refreshView is called from the callback's onFinish.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.homepage.HomePageDataLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.homepage.HomePageDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.view.HomeIndexView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;

import java.util.ArrayList;

public class HomePagePresenter extends BasePresenter {
    private HomeIndexView view;
    private HomePageDataSource model;

    public HomePagePresenter(HomeIndexView view) {
        this.view = view;
        // The data source is fixed to HomePageDataLoader; the constructor takes no other source.
        model = new HomePageDataLoader();
    }

    /**
     * 获取首页栏目列表数据
     */
    public void loadHomePageList(String launchPageStr) {
        // launchPageStr is passed unchanged to the loader.
        model.loadHomePageList(launchPageStr,new ListCallback<GetHomePageListEntity>(GetHomePageListEntity.class) {
            @Override
            public void onSuccess(String resultCode, String resultMsg, String resultObj, ArrayList<GetHomePageListEntity> content, Object aObject) {
                // A successful call with a null or empty list is reported through showMessage,
                // like a failure, instead of showing an empty list.
                if (content != null && !content.isEmpty()) {
                    view.showHomePageList(content);
                } else {
                    view.showMessage(resultCode, resultMsg);
                }
            }

            @Override
            public void onFailure(String resultCode, String resultMsg, String resultObj, Object aObject) {
                view.showMessage(resultCode, resultMsg);
            }

            @Override
            public void onFinish(Object aObject) {
                view.refreshView();
            }
        });
    }
}

package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.adapter.AppListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.presenter.AppPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppMap;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.launcher.AppLauncher;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

public class AppsPageFragment extends BaseFragment implements AppsView {

    private ListView listView;
    private AppListAdapter adapter;
    private MultiStateView statusView;
    private AppPresenter presenter;
    private AppMap appMap = new AppMap();
    private boolean firstLoad = true;
    public AppsPageFragment(){

    }

    @Override
    protected int getLayoutId(){
        return LayoutRes.apppage_activity;
    }

    @Override
    public void initViews(){
        statusView = ((MultiStateView)findView(IdRes.common_multi_state_view));
        listView = ((ListView)findView(IdRes.common_refresh_lv));

        presenter = new AppPresenter(this);

        listView.setDivider(null);

        if (firstLoad){
            firstLoad = false;
            showLoading(statusView);
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar){
        titleBar.setTitle(context.getResources().getString(StringRes.app));
    }

    @Override
    public void showAppMap(AppMap appMap){
        if (appMap != null){
            this.appMap = appMap;
            if (this.appMap.getBODY().size() == 0 && this.appMap.getHEAD().size() == 0){
                showEmpty(statusView);
            }else{
                if (adapter == null){
                    adapter = new AppListAdapter(context, this.appMap, presenter,this);

                    listView.setAdapter(adapter);
                }else{
                    adapter.setDate(this.appMap);
                    adapter.notifyDataSetChanged();
                }

                showContent(statusView);
            }
        }else{
            showEmpty(statusView);
        }
    }

    @Override
    public void showError(String code, String msg){
        // -3010 is the network failure code
        if (code.equals(String.valueOf(-3010))){
            if (appMap == null || appMap.getBODY() == null || appMap.getBODY().isEmpty() || appMap.getHEAD() == null || appMap.getHEAD().isEmpty()){
                showPage(statusView, Page.NETWORK_ERROR);
            }else{
                showToast("网络好像有点问题，过一会再试吧", Toast.LENGTH_SHORT);
            }
        }else{
            if (appMap == null || appMap.getBODY() == null || appMap.getBODY().isEmpty() || appMap.getHEAD() == null || appMap.getHEAD().isEmpty()){
                showEmpty(statusView);
            }else{
                showToast("服务器正和程序猿闹脾气小奕正在调解中\n错误代码：404", Toast.LENGTH_SHORT);
            }
        }
    }

    public void loadData() {
            if (this.presenter != null) {
                this.presenter.loadAppMap();
            } else {
                showLoading(statusView);
            }
    }

    public void jumpToAppPage(AppInfo app){
            if (app == null) {
                LogUtil.d(getClass(), "method jumpToAppPage()：app = null.");
            } else {
                LogUtil.d(getClass(), "appInfo data:" + JsonUtil.toJson(app));
                String tag = "applications_click_" + app.getYYID();
                EventLogFile.onEvent(context, tag);
                EventLogFile.appendEventLog(tag);

                switch(app.getLX()) {
                    case "1":
                        AppLauncher.launchApp((BaseActivity) getActivity(), app);
                        break;
                    case "2":
                        AppLauncher.openLightApp((BaseActivity) getActivity(), app);
                        break;
                    case "3":
                        break;
                    case "4":
                        AppLauncher.openH5App((BaseActivity) getActivity(), app);
                        break;
                    default:
                        showToast("程序猿正在加班加点赶功能");
                        break;
                }
            }

    }

    @Override
    public void onReload(){
        showLoading(statusView);
        this.presenter.loadAppMap();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)){
            showPage(statusView, Page.NETWORK_ERROR);
        }else{
            loadData();
        }
        ((MainActivity)getActivity()).setBottomBarVisible(true);
    }

    @Override
    public String getPageName()
    {
        return "applications";
    }

    @Override
    public boolean parseArguments(Bundle outState)
    {
        return true;
    }

    public void onPageHidden()
    {
    }
}

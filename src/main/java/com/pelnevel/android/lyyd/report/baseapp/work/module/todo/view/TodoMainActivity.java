package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoTab;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.TodoRequests;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router.RouterPaths;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;

public class TodoMainActivity extends BaseActivity {
    private TabLayout tabLayout;//Tab栏
    private ViewPager viewPager;

    private MultiStateView stateView;
    private TabPagerAdapter pagerAdapter;

    private TodoRequests dataService;//数据请求服务


    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_activity_todo_main;
    }


    @Override
    public void initViews() {
        tabLayout = (TabLayout) findView(AppResources.IdRes.tab);
        viewPager = (ViewPager) findView(AppResources.IdRes.pager);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);

        // The adapter starts with no items, so the pager and tabs stay empty until loadTabs fills
        // them.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        dataService = new TodoRequests();

        // 给TabLayout设置tab右侧间隔
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Child 0 of the TabLayout is taken as the row of tab views. Each tab counted at this
            // moment gets a 12dp right margin, converted to pixels for the screen density.
            View child = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            layoutParams.setMargins(0, 0, DensityUtil.dp2px(context, 12.0f), 0);
            child.requestLayout();
        }

        loadTabs();
    }

    private void loadTabs() {
        dataService
                .setTabCallback(new ListCallback2<TodoTab>(TodoTab.class) {
                    @Override
                    public void onSuccess(String responseId, String infoId, String message, ArrayList<TodoTab> data, Object extra) {
                        // A successful response replaces all the tabs at once. An empty list
                        // leaves the count at 0 and shows the empty page.
                        pagerAdapter.setTabItems(buildTabs(data));
                        if (pagerAdapter.getCount() > 0) {
                            showContent(stateView);
                        } else {
                            showEmpty(stateView);
                        }
                    }

                    @Override
                    public void onStart(Object extra) {
                        super.onStart(extra);
                        showLoading(stateView);
                    }

                    @Override
                    public void onFailure(String flag, String error, String message, Object extra) {
                        super.onFailure(flag, error, message, extra);
                        showToast(error);
                        // Tabs that were already built stay visible after a failure; only an empty
                        // pager gets the error page, carrying its flag.
                        if (pagerAdapter.getCount() > 0) {
                            showContent(stateView);
                        } else {
                            showPage(stateView, Page.ERROR.extra(flag));
                        }
                    }
                }).loadTabs();
    }

    private ArrayList<TabItem> buildTabs(ArrayList<TodoTab> data) {
        ArrayList<TabItem> tabItems = new ArrayList<>();
        for (TodoTab tab : data) {
            TabItem tabItem = new TabItem();
            // The tab's TYPE becomes the fragment's type and BPM_GZ becomes its rule, the string
            // that fragment sends when it loads its rows.
            tabItem.fragment = TodoFragment.newInstance(tab.TYPE, tab.BPM_GZ);
            tabItem.title = tab.TAB_NAME;
            tabItems.add(tabItem);
        }
        return tabItems;
    }

    @Override
    public void initListeners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without the smooth-scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("待办事项");
        titleBar.setRightImage(AppResources.DrawableRes2.mobile_campus_search);
        // The right-hand image is found by its id inside the title bar's view, so a click on it
        // can open the search route.
        titleBar.getView().findViewById(AppResources.IdRes.toolBar_image_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 搜索
                openActivity(context, RouterPaths.ROUTE_SEARCH, null);
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tabs open the detail through this activity, so its answer goes on to them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataService.clearCallbacks();
    }

    /**
     * Serves the fragments made by buildTabs in list order. getItem returns those prebuilt
     * instances, and getPageTitle supplies the labels that the TabLayout shows through
     * setupWithViewPager.
     */
    static class TabPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<TabItem> tabItems;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setTabItems(ArrayList<TabItem> tabItems) {
            this.tabItems = tabItems;
            // notifyDataSetChanged makes the pager, and the TabLayout linked to it, pick up the
            // new count and titles.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return tabItems.get(position).fragment;
        }

        @Override
        public int getCount() {
            // A null list, which holds until the first successful load, counts as no pages.
            return tabItems == null ? 0 : tabItems.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabItems.get(position).title;
        }
    }


    /**
     * Pairs a tab's fragment with its label. The outer class reads the private fields directly,
     * which Java allows for nested classes.
     */
    static class TabItem {
        private Fragment fragment;
        private String title;
    }
}

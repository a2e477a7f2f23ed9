/*
 * Builds the work screen as a tab bar over a ViewPager, with one app tab and, for logged-in users
 * whose school has it enabled, a second market tab. initViews binds the views and puts the work
 * title into tabTitles; it then either calls setupTabs directly or first asks WorkPresenter
 * whether the school has a market tab. setupTabs turns tabTitles into fragments, where an empty
 * title means MarketFragment and any other title means AppFragment, and hands both lists to
 * WorkPagerAdapter. The listeners show the back and search buttons per tab, forward tab events to
 * an optional outside listener, and pass activity results to every page.
 */
package com.pelnevel.android.report.mobile_campus.module.app.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.module.app.AppPageUrls;
import com.pelnevel.android.report.mobile_campus.module.app.adapter.WorkPagerAdapter;
import com.pelnevel.android.report.mobile_campus.module.app.request.WorkPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：工作界面【应用tab】
 */
public class WorkFragment extends BaseFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private WorkPresenter presenter;
    private WorkPagerAdapter pagerAdapter;
    private MultiStateView multiStateView;
    private ImageView backButton,searchButton;

    private int tabIndex = 1;
    /**
     * tab title
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * tab对应的fragment
     */
    private List<Fragment> fragments = new ArrayList<>();


    /**
     * Set by setupTabs only when an empty title (the market tab) is present; stays null otherwise,
     * which is why the back button checks it.
     */
    private MarketFragment marketFragment;
    /**
     * Set by setupTabs to the fragment of the last non-empty title; the tab and search listeners
     * read its setting mode and app data.
     */
    private AppFragment appFragment ;
    /**
     * Optional outside listener that receives every select, unselect and reselect event after this
     * fragment has handled it.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * 工作tab标题
     */
    private String workTitle;


    /**
     * Arguments are an empty Bundle, so parseArguments has nothing to read.
     */
    public static WorkFragment newInstance() {
        WorkFragment fragment = new WorkFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_fragment_work;
    }

    @Override
    public void initViews() {
        // Tints the status bar with the title colour on API 23 and above; older devices keep the
        // theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(getResources().getColor(MobileCampusResources.ColorRes.mobile_campus_title_color));
            }
        }
        multiStateView = (MultiStateView) findView(MobileCampusResources.IdRes.work_multi_state_view);
        tabLayout = (TabLayout) findView(MobileCampusResources.IdRes.title_tablayout);
        backButton = (ImageView) findView(MobileCampusResources.IdRes.img);
        searchButton= (ImageView)findView(MobileCampusResources.IdRes.imgSearch);

        // Tints the back arrow with the indicator colour before setting it on the back button.
        Drawable arrow1 = ContextCompat.getDrawable(activity, MobileCampusResources.DrawableRes.arrow_left_blue_desk_widget);
        DrawableCompat.setTint(arrow1, ContextCompat.getColor(activity, MobileCampusResources.ColorRes.mobile_campus_indicator_color));
        backButton.setImageDrawable(arrow1);

        int color = getResources().getColor(MobileCampusResources.ColorRes.mobile_campus_title_text_color);
        // Selected and unselected tabs get the same text colour, so only the indicator tells them
        // apart.
        tabLayout.setTabTextColors(color, color);
        presenter = new WorkPresenter();

        workTitle = getResources().getString(MobileCampusResources.StringRes.mobile_campus_work);


        viewPager = (ViewPager) findView(MobileCampusResources.IdRes.fragments);
        // The work title always goes in first, so the app tab sits at position 0 and the optional
        // market tab is appended after it.
        tabTitles.add(workTitle);
        // Logged-out users get the single work tab at once; logged-in users wait for the school
        // check to finish before the tabs are built.
        if (LoginStatus.isLoggedIn()) {
            loadSchoolTabs();
        } else {
            setupTabs();
        }
    }

    private void loadSchoolTabs() {
        presenter.setCallback(new CommonCallback<Boolean>(Boolean.class) {
            @Override
            public void onSuccess(String requestCode, String requestMsg, String responseJson, Boolean hasSchoolTab, Object o) {
                // A true result appends an empty title, which setupTabs reads as the market tab:
                // tabTitles becomes [work title, ""].
                if (hasSchoolTab) {
                    tabTitles.add("");
                }
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                // onFinish runs whether or not the check succeeded, so the tabs are built even on
                // failure (work tab only), but only while the fragment is still attached.
                if (isAdded()) {
                    setupTabs();
                }
            }
        }).checkMarketEnabled(UserSession.getCurrentUser().getSchoolId());
    }


        private void setupTabs () {
            // Each branch creates fragments in the same order as tabTitles, so the adapter's page
            // i belongs to title i.
            if (tabTitles.isEmpty()) {
                tabTitles.add(workTitle);
                appFragment = (AppFragment) AppPageUrls.createFragment(workTitle);
                fragments.add(appFragment);
                tabLayout.setSelectedTabIndicatorHeight(0);
            } else if (1 == tabTitles.size()) {
                appFragment = (AppFragment) AppPageUrls.createFragment(tabTitles.get(0));
                fragments.add(appFragment);
                tabLayout.setSelectedTabIndicatorHeight(0);
            } else {
                for (String title : tabTitles) {
                    // The empty title picks the market page; the cast requires createFragment to
                    // return a MarketFragment for it. Example: [work, ""] gives [AppFragment,
                    // MarketFragment].
                    if (title.equals("")) {
                        marketFragment = (MarketFragment) AppPageUrls.createFragment(title);
                        fragments.add(marketFragment);
                    } else {
                        appFragment=(AppFragment) AppPageUrls.createFragment(title);
                        fragments.add(appFragment);
                    }
                }
            }

            // Built after the fragment list is complete, because the adapter takes the lists as
            // they are at this point.
            pagerAdapter = new WorkPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
            viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager creates one tab per adapter page, so tab selection and paging follow
        // each other.
        tabLayout.setupWithViewPager(viewPager);

        // Selects the first tab so the app page shows first and the tab listener sets the button
        // visibility for position 0.
        TabLayout.Tab tabAt = tabLayout.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
        }



        // The search button is visible only while the app page is in setting mode; this needs
        // appFragment to be set, i.e. at least one non-empty title.
        appFragment.setOnModeChangeListener(new AppFragment.OnModeChangeListener() {
            @Override
            public void onModeChanged(boolean isSettingModel) {
                if(isSettingModel){
                    searchButton.setVisibility(View.VISIBLE);
                }else {
                    searchButton.setVisibility(View.GONE);
                }
            }
        });
    }



    /**
     * Passes the result to every pager page instead of the parent's default handling, so each
     * child fragment sees results meant for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (pagerAdapter.getItem(i) != null) {
                    pagerAdapter.getItem(i).onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    public void setTabSelectedListener(TabLayout.OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the app tab: no back button, and search follows the setting mode.
                // Any other position is the market tab, which shows back and hides search.
                if (tab.getPosition() == 0) {
                    backButton.setVisibility(View.GONE);
                    if(appFragment.isSettingMode()){
                        searchButton.setVisibility(View.VISIBLE);
                    }else {
                        searchButton.setVisibility(View.GONE);
                    }
                } else {
                    backButton.setVisibility(View.VISIBLE);
                    searchButton.setVisibility(View.GONE);
                }
                // Moves the pager to the chosen tab before telling the outside listener.
                viewPager.setCurrentItem(tab.getPosition());
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabReselected(tab);
                }
            }
        });

        //监听viewPager的改变，切换返回按钮的显示
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Swiping only toggles the back button; search visibility is updated through the tab
            // listener that the synced tab bar triggers.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    backButton.setVisibility(View.GONE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back works only inside the market page and does nothing when no market tab
                // exists.
                if(marketFragment!=null)
                marketFragment.goBack();
            }
        });


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle data=new Bundle();
                // The app page's data goes to the search screen as a Serializable under the key
                // "data".
                data.putSerializable("data",appFragment.getAppData());
                openActivity(activity, ActivityRoutes.APP_SEARCH, data);
            }
        });


    }

    @Override
    public String getPageName() {
        return null;
    }


    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }


}

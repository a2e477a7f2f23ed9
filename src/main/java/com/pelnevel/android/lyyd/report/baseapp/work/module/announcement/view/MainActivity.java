/*
 * Shows the announcement screen. initViews asks a TypePresenter for the announcement categories,
 * and the result comes back through showTypes. showTypes builds one MainFragment per category,
 * inflates a tab strip from a ViewStub and binds the fragments to a ViewPager. The tab strip and
 * the pager stay in step in both directions: picking a tab moves the pager, and PageChangeHandler
 * moves the tab highlight when the user swipes. The title bar takes its title from the AppInfo in
 * the intent, opens SearchActivity from its right image, and may offer a close action.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.presenter.TypePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback.AnnouncementTypeView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter.FragmentListPagerAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TypeTab.TypeTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类说明：通知公告
 */
public class MainActivity extends BaseActivity implements AnnouncementTypeView {

    //UI参数
    private Context context;
    /**
     * Placeholder for the tab strip; a ViewStub can be inflated only once, so showTypes inflates
     * it when the category list is not empty.
     */
    private ViewStub typeTabStub;
    private TypeTabLayout typeTabLayout;
    private ViewPager viewPager;
    private MultiStateView multiStateView;

    //数据参数
    private Fragment[] fragments;
    /**
     * Launch info from the "appInfo" extra; when it is null the title falls back to a fixed text
     * and no close action is added.
     */
    private AppInfo appInfo;
    /**
     * Parallel arrays indexed by category position, one tab label and one unread-count label per
     * category, passed to the tab layout together.
     */
    private String[] typeNames, typeUnreadCounts;
    /**
     * Same fragments as fragments, in the same order, in the list form the pager adapter takes.
     */
    private ArrayList<Fragment> fragmentList;

    //F层
    private TypePresenter presenter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.announcement_layout_main;
    }

    @Override
    public void initViews() {
        this.context = this;
        // The presenter reports back through the AnnouncementTypeView callbacks, so showTypes is
        // where its result arrives.
        this.presenter = new TypePresenter(this);

        this.multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        this.appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        this.typeTabStub = (ViewStub) findView(AppResources.IdRes.common_ll_type_tab);
        this.viewPager = (ViewPager) findView(AppResources.IdRes.common_ll_v4vp);

        // Runs after the views are found, because showTypes needs the stub, the pager and the
        // state view.
        presenter.loadTypes();
    }

    @Override
    public void showTypes(List<TypeInfo> types) {
        // A null list and an empty list both end in the empty state; this screen never shows an
        // error state.
        if (types == null) {
            showEmpty(multiStateView);
            return;
        }
        if (types.size() > 0) {
            fragmentList = new ArrayList<>();

            typeNames = new String[types.size()];
            typeUnreadCounts = new String[types.size()];
            fragments = new Fragment[types.size()];

            for (int i = 0; i < typeNames.length; i++) {
                TypeInfo model = types.get(i);

                // A category with no name gets a fixed fallback label.
                typeNames[i] = model.getMC() == null ? "其他" : model.getMC() + "";
                // A null count, or one whose text is empty, becomes "0"; a count of 5 becomes "5".
                typeUnreadCounts[i] = model.getIsnotRead() == null || (model.getIsnotRead() + "").length() < 1 ? "0" : model.getIsnotRead() + "";

                // Creates fragment i at the same index as tab i, so page i and tab i show the same
                // category.
                addTypeFragment(i, model);
            }

            typeTabLayout = (TypeTabLayout) typeTabStub.inflate();
            typeTabLayout.setData(Arrays.asList(typeNames), Arrays.asList(typeUnreadCounts));
            typeTabLayout.setOnTypeSelectedListener(new TypeTabLayout.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(String name, int pos) {
                    // Tab position equals page position because both come from the same loop
                    // index.
                    viewPager.setCurrentItem(pos);
                }
            });

            //设置ViewPager
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
            // Adds a top margin to the pager's own layout params, which take effect at the next
            // layout pass.
            layoutParams.setMargins(0, getResources().getDimensionPixelOffset(AppResources.DimenRes.px_to_dip_30), 0, 0);
            // The adapter reads fragmentList, so the list must be filled before this call.
            viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList));
            // Selects page 0 through setCurrentItem.
            viewPager.setCurrentItem(0);

            viewPager.setOnPageChangeListener(new PageChangeHandler());
            showContent(multiStateView);
        } else {
            showEmpty(multiStateView);
        }
    }

    /**
     * 功能阐述：页面更变监听事件
     */
    public class PageChangeHandler implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // The tab strip exists only after a non-empty category list, so page events that come
            // earlier are ignored here.
            if (typeTabLayout != null) {
                typeTabLayout.setSelectedPosition(position);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * 功能阐述：创建各分类的Fragment
     */
    public void addTypeFragment(int position, TypeInfo model) {
        // Passes the category code, or an empty string when it is null, and the index as text;
        // newInstance turns the index into a per-fragment tag.
        fragments[position] = MainFragment.newInstance(model.getDM() == null ? "" : model.getDM() + "", position + "");
        fragmentList.add(fragments[position]);
    }

    @Override
    public void initListeners() {

    }

    /**
     * Accepts every intent; the "appInfo" extra is read in initViews instead.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initTitleBar(TitleBar defaultTitleBar) {
        defaultTitleBar.setTitle(appInfo == null ? "通知公告" : appInfo.getYYMC());
        defaultTitleBar.setRightImage(AppResources.DrawableRes2.search_blue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SearchActivity.class);
                openActivity(intent);
            }
        });
        // The close action appears only when OPENAPPLICATION is exactly "1", and it finishes this
        // activity.
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
            defaultTitleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }
}

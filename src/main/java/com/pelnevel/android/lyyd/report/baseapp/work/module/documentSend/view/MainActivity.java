/*
 * Lists sent documents by type. initViews asks TypePresenter for the types, and showTypes either
 * builds one MainFragment per type inside a ViewPager or shows the error state for a null or empty
 * list. The optional AppInfo extra supplies the title text and decides whether a close button
 * appears, and the search icon opens SearchActivity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.DimenRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes2;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.presenter.TypePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract.TypeView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter.FragmentListPagerAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements TypeView {
    private Context context;

    private TypePresenter presenter;

    private MultiStateView multiStateView;
    private ViewPager viewPager;

    /**
     * Read from the appInfo extra and may be null, in which case the title falls back to a fixed
     * default and no close button is added.
     */
    private AppInfo appInfo;
    private String[] titles;
    private Fragment[] fragments;
    private ArrayList<Fragment> fragmentList;

    @Override
    protected int getLayoutId() {
        return LayoutRes.announcement_layout_main;
    }

    @Override
    public void initViews() {
        context = this;
        presenter = new TypePresenter(this);
        multiStateView = (MultiStateView) findView(IdRes.common_multi_state_view);
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        viewPager = (ViewPager) findView(IdRes.common_ll_v4vp);
        presenter.loadTypes();
    }

    @Override
    public void showTypes(List<TypeInfo> types) {
        if (types != null) {
            if (types.size() > 0) {
                fragmentList = new ArrayList<>();
                // titles and fragments are sized to the type count and filled at the same index i.
                // fragmentList receives the same fragments in order for the adapter.
                titles = new String[types.size()];
                fragments = new Fragment[types.size()];
                for (int i = 0; i < titles.length; i++) {
                    TypeInfo typeInfo = types.get(i);
                    // A null name becomes the fixed fallback label; otherwise the name is used as
                    // given.
                    titles[i] = typeInfo.getMc() == null ? "其他" : typeInfo.getMc() + "";
                    addFragment(i, typeInfo);
                }

                ((LinearLayout.LayoutParams) viewPager.getLayoutParams()).setMargins(0, getResources().getDimensionPixelOffset(DimenRes.px_to_dip_30), 0, 0);
                // The adapter gets fragmentList, so page i shows the documents of types.get(i).
                // The top margin set just above is applied through LinearLayout parameters, which
                // requires the pager to sit in a LinearLayout.
                viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList));
                viewPager.setCurrentItem(0);
                showContent(multiStateView);
            } else {
                showError(multiStateView);
            }
        } else {
            showError(multiStateView);
        }
    }

    /**
     * Must run after showTypes has allocated fragments and fragmentList, with i below the type
     * count. A null code reaches the fragment as an empty string.
     */
    public void addFragment(int i, TypeInfo typeInfo) {
        fragments[i] = MainFragment.newInstance(typeInfo.getDm() == null ? "" : typeInfo.getDm() + "");
        fragmentList.add(fragments[i]);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(appInfo == null ? "发文浏览" : appInfo.getYYMC());
        titleBar.setRightImage(DrawableRes2.search_blue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SearchActivity.class);
                openActivity(intent);
            }
        });
        // The close button, which finishes this activity, is added only when OPENAPPLICATION
        // equals the string 1.
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION()) && "1".equals(appInfo.getOPENAPPLICATION())) {
            titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void onReload() {

    }
}

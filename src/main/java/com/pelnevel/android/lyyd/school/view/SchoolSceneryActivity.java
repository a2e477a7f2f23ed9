/*
 * Shows campus scenery photos in swipeable tabs: a TabLayout is bound to a ViewPager whose adapter
 * serves one SchoolSceneryFragment per tab. The latest and hottest tabs always exist, and a third
 * "my" tab plus a camera button appear only when the user is logged in. The camera button starts a
 * photo picker, onActivityResult hands the chosen paths to uploadPhotos, and a successful upload
 * reloads the "my" fragment. Tab margins are adjusted only after the adapter has its tabs, because
 * the TabLayout builds its tab views from the adapter's pages.
 */
package com.pelnevel.android.lyyd.school.view;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.school.R;
import com.pelnevel.android.lyyd.school.model.PhotoUploader;

import java.util.ArrayList;
import java.util.List;

public class SchoolSceneryActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Serves the fragments held in tabItems; its page count stays 0 until setTabs is called.
     */
    private PagerAdapter2 pagerAdapter;
    private PhotoUploader uploader;
    /**
     * Tab list in display order; its index is the pager position and the tab position.
     */
    private ArrayList<TabItem> tabItems = new ArrayList<>();
    /**
     * Kept so an upload can reload the "my" page; set only when the tabs are built while the user
     * is logged in.
     */
    private SchoolSceneryFragment myFragment;

    @Override
    public boolean parseIntent(Intent savedInstanceState) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_school_activity_scenery;
    }

    @Override
    public void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new PagerAdapter2(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        //Tabs
        tabItems.add(new TabItem(SchoolSceneryFragment.newInstance("newest"), "最新"));
        tabItems.add(new TabItem(SchoolSceneryFragment.newInstance("hottest"), "最热"));
        // The "my" tab is added only for a logged-in user, which gives 3 tabs when logged in and 2
        // otherwise.
        if (LoginStatus.isLoggedIn()) {
            myFragment = SchoolSceneryFragment.newInstance("my");
            tabItems.add(new TabItem(myFragment, "我的"));
        }
        // setTabs calls notifyDataSetChanged, and because setupWithViewPager has already linked
        // the two views, the TabLayout rebuilds its tabs from the adapter's page titles here.
        pagerAdapter.setTabs(tabItems);
        // Every tab's page is kept, so the "my" page an upload reloads exists while another tab is shown.
        viewPager.setOffscreenPageLimit(tabItems.size());
        // The TabLayout's first child is the strip that holds one view per tab; each tab gets 32
        // dp of left and right margin, turned into pixels for the current screen density.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(DensityUtil.dp2px(context, 32), 0, DensityUtil.dp2px(context, 32), 0);
            // The new margins only take effect after a layout pass, so one is requested for each
            // tab.
            tab.requestLayout();
        }

        // One uploader serves the whole activity; each upload installs a new callback on it before
        // the request starts.
        uploader = new PhotoUploader();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Pairs a prebuilt fragment with the title shown on its tab.
     */
    static class TabItem {

        Fragment fragment;
        String title;

        public TabItem(Fragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("校园风光");
        // The camera button is added only for logged-in users, which matches the rule that the
        // "my" tab exists only when logged in.
        if (LoginStatus.isLoggedIn()) {
            titleBar.setRightImage(R.drawable.mobile_campus_school_cam);
            titleBar.getRightView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request code passed here must match the one checked in onActivityResult,
                    // or the picked photos are never uploaded.
                    startActivityForResult(AvatarIntents.createPickIntent(context, 1), 59733);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both a result of RESULT_OK and the picker's own request code are required; a cancelled
        // pick does nothing.
        if (resultCode == RESULT_OK && requestCode == 59733) {
            LogUtil.i(SchoolSceneryActivity.class, "onActivityResult");
            // The picker returns the chosen file paths as a string list under the
            // "SELECTED_PHOTOS" key.
            List<String> selected = data.getStringArrayListExtra("SELECTED_PHOTOS");
            uploadPhotos(selected);
        }
    }

    /**
     * Shows a blocking loading dialog while the upload runs and dismisses it in onFinish.
     */
    private void uploadPhotos(List<String> photoPaths) {
        uploader.setCallback(new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultState, String tipMsg, String comefromflag, String result, Object extra) {
                // Only a flag value of "1" counts as success and triggers a reload of the "my"
                // page; any other flag shows the failure toast even though the request itself
                // succeeded.
                if (comefromflag.equals("1")) {
                    showToast("上传成功 ");
                    myFragment.onReload();
                } else {
                    showToast("上传失败 ");
                }
            }

            @Override
            public void onFailure(String resultState, String errorMessage, String errorBusinessType, Object extra) {
                // A transport or server failure shows the error message the callback receives.
                showToast(errorMessage);
            }

            @Override
            public void onFinish(Object extra) {
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object extra) {
                super.onStart(extra);
                ClipboardUtil.showLoading(context, false);
            }
        }).uploadPhotos(photoPaths);
    }

    /**
     * FragmentStatePagerAdapter that returns the fragment instances already built in tabItems
     * instead of creating new ones in getItem.
     */
    static class PagerAdapter2 extends FragmentStatePagerAdapter {
        ArrayList<TabItem> tabs;

        public PagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        /**
         * Replaces the whole tab list and tells observers, including the linked TabLayout, to
         * rebuild.
         */
        public void setTabs(ArrayList<TabItem> list) {
            tabs = list;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return tabs.get(position).fragment;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager can be attached before setTabs is
            // called.
            return tabs == null ? 0 : tabs.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }
    }
}

/*
 * Shows a school overview page: a banner image plus six fixed entry rows whose titles and target
 * links come from an index request. initViews collects the rows in a fixed order and starts
 * loadIndex; on success the banner is shown and each returned module is bound to the row at the
 * same position. Tapping a bound row opens the web view route with that module's name and URL, and
 * the request is cancelled when the activity is destroyed.
 */
package com.pelnevel.android.lyyd.school.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.school.R;
import com.pelnevel.android.lyyd.school.entity.Index;
import com.pelnevel.android.lyyd.school.model.IndexLoader;

import java.util.ArrayList;
import java.util.List;

public class SchoolSituationActivity extends BaseActivity {
    private ImageView bannerView;
    private RelativeLayout introLayout;
    private RelativeLayout songLayout;
    private RelativeLayout mottoLayout;
    private RelativeLayout collegeLayout;
    private RelativeLayout logoLayout;
    private RelativeLayout historyLayout;
    /**
     * Rows in the order the modules are matched by position: introduction, song, motto, college,
     * logo, history.
     */
    private List<RelativeLayout> entryLayouts = new ArrayList<>();
    private IndexLoader indexLoader;

    /**
     * Module list from the last successful index response; row clicks read it when the click
     * happens.
     */
    private List<Index.ModuleBean> modules;

    @Override
    public boolean parseIntent(Intent savedInstanceState) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_school_activity_situation;
    }

    @Override
    public void initViews() {
        indexLoader = new IndexLoader();
        bannerView = (ImageView) findViewById(R.id.school_image_view);
        introLayout = (RelativeLayout) findViewById(R.id.school_introdection);
        songLayout = (RelativeLayout) findViewById(R.id.school_song);
        mottoLayout = (RelativeLayout) findViewById(R.id.school_motto);
        collegeLayout = (RelativeLayout) findViewById(R.id.school_college);
        logoLayout = (RelativeLayout) findViewById(R.id.school_logo);
        historyLayout = (RelativeLayout) findViewById(R.id.school_history);
        // The order of these adds fixes which module fills which row, so the server's module order
        // must follow it.
        entryLayouts.add(introLayout);
        entryLayouts.add(songLayout);
        entryLayouts.add(mottoLayout);
        entryLayouts.add(collegeLayout);
        entryLayouts.add(logoLayout);
        entryLayouts.add(historyLayout);

        // The rows are collected before the request starts, because the success callback binds
        // modules to them by position.
        loadIndex();
    }

    /**
     * 加载首页数据
     */
    private void loadIndex() {
        indexLoader.setCallback(new NetCallback<Index>(Index.class) {
            @Override
            public void onSuccess(String resultState, String tipMsg, String comefromflag, Index result, Object extra) {
                // Display options built with the grey divider colour, used for the banner image
                // shown next.
                ImageOptions options = ImageUrlHelper.buildImageOptions(Integer.valueOf(0), Integer.valueOf(R.color.divider_grey), Integer.valueOf(R.color.divider_grey), Integer.valueOf(R.color.divider_grey), true);
                ImageUrlHelper.displayImage(0, result.banner, bannerView, options);
                // The list is stored before binding so that later row clicks can look up their
                // module.
                modules = result.module;
                showModules();
            }
        }).load();
    }

    private void showModules() {
        // With no modules, the rows keep the text from the layout and get no click listener.
        if (modules == null || modules.size() == 0) return;
        for (int i = 0; i < modules.size(); i++) {
            bindModule(i);
        }

    }

    private void bindModule(final int index) {
        // Module i goes to row i; the row's first child must be the TextView that shows the module
        // name.
        ViewGroup v = entryLayouts.get(index);
        ((TextView) v.getChildAt(0)).setText(modules.get(index).NAME);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The module is looked up when the row is tapped, so the click uses the current
                // list and not the one present at bind time.
                Index.ModuleBean module = modules.get(index);
                Bundle cmd = new Bundle();
                // The web view route reads its title from "navigationBarTitle" and the page to
                // load from "url".
                cmd.putString("navigationBarTitle", module.NAME);
                cmd.putString("url", module.URL);
                openActivity(context, ActivityRoutes.WEB_VIEW, cmd);
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("校园概况");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the index request so its callback doesn't update this screen's views after it is
        // destroyed.
        indexLoader.cancel();
    }
}

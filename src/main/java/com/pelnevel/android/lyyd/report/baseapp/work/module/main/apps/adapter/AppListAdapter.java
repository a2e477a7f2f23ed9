/*
 * Feeds a ListView with rows built from an AppMap. Row 0 is a grid of the HEAD apps, and each BODY
 * category adds a title row followed by a grid row. getCount, getItem and getItemViewType all work
 * out a row's meaning from its position alone, so they must stay in step. Each grid row gets a
 * fresh AppItemAdapter and a click listener that passes the tapped AppInfo to
 * AppsPageFragment.jumpToAppPage.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.AppsPageFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppMap;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppMapList;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.presenter.AppPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.GridViewInScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用页列表：第 0 行是常用应用（HEAD）的宫格，之后每个分类（BODY）一行标题一行宫格。
 * A tap opens the app through the page's jumpToAppPage.
 */
public class AppListAdapter extends BaseAdapter {

    /**
     * Position 0 is even, so the head row is TYPE_GRID and uses the same grid layout as the
     * category grids.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_GRID = 1;

    private Context context;
    private AppMap appMap;
    private AppPresenter presenter;
    private AppsPageFragment page;

    public AppListAdapter(Context context, AppMap appMap, AppPresenter presenter, AppsPageFragment page) {
        this.context = context;
        this.appMap = appMap;
        this.presenter = presenter;
        this.page = page;
    }

    /**
     * Only swaps the data; the list shows it after the caller calls notifyDataSetChanged().
     */
    public void setDate(AppMap appMap) {
        this.appMap = appMap;
    }

    private List<AppMapList> categories() {
        // A null BODY counts as no categories, so the list then shows only the head row.
        return appMap == null || appMap.getBODY() == null ? new ArrayList<AppMapList>() : appMap.getBODY();
    }

    @Override
    public int getCount() {
        // With appMap set, 3 categories give 1 + 3 * 2 = 7 rows; with appMap null the list is
        // empty.
        return appMap == null ? 0 : 1 + categories().size() * 2;
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return appMap.getHEAD();
        }
        // (position - 1) / 2 rounds down, so rows 1 and 2 map to category 0 and rows 3 and 4 to
        // category 1; row 6 gives 5 / 2 = 2.
        AppMapList category = categories().get((position - 1) / 2);
        // Odd rows return the category's YYFL as the title, and even rows return its DATA list for
        // the grid.
        return getItemViewType(position) == TYPE_TITLE ? category.getYYFL() : category.getDATA();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 0: head grid; odd positions: category titles; even positions from 2: category grids.
     */
    @Override
    public int getItemViewType(int position) {
        return position % 2 == 1 ? TYPE_TITLE : TYPE_GRID;
    }

    @Override
    public int getViewTypeCount() {
        // Two types give title views and grid views separate recycle pools, so convertView always
        // has the layout that the branch below expects.
        return 2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_TITLE) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(LayoutRes.apppage_app_title, parent, false);
            }
            TextView title = (TextView) convertView.findViewById(IdRes.appage_app_title_name);
            // The title item is cast to String, so getYYFL has to return one for this cast to
            // succeed.
            title.setText((String) getItem(position));
            return convertView;
        }

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes.apppage_gridview, parent, false);
        }
        GridViewInScrollView grid = (GridViewInScrollView) convertView.findViewById(IdRes.appage_apppage_gridview);
        List<AppInfo> items = (List<AppInfo>) getItem(position);
        // A null list, including a missing HEAD, becomes an empty one, so neither the grid adapter
        // nor the click lookup ever sees null.
        final List<AppInfo> apps = items == null ? new ArrayList<AppInfo>() : items;
        // A new adapter is set on every bind, so a recycled grid row always shows the apps for its
        // current position.
        grid.setAdapter(new AppItemAdapter(context, apps));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
                // Uses the apps captured in this bind, so index lines up with the list the grid is
                // actually showing.
                page.jumpToAppPage(apps.get(index));
            }
        });
        return convertView;
    }
}

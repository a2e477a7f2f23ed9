/*
 * Shows the app groups of the settings screen as an expandable list whose group rows are the whole
 * content. Each group view is a vertical layout with a title and a grid, built once and reused
 * through a holder in its tag. On every draw, a new AppListAdapter2 for that group's apps is put
 * on the grid, carrying the current click listener and remove mode. Because setData keeps the
 * caller's list, changes the screen makes to it show after the next notifyDataSetChanged.
 */
package com.pelnevel.android.report.mobile_campus.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.GridViewInScrollView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.app.adapter.AppListAdapter2;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * App groups of the home settings screen. Each group row holds its title (YYFL) and the grid of
 * its apps, so nothing has to be expanded; groups have no child rows.
 */
public class MainSettingAdapter extends BaseExpandableListAdapter {

    /**
     * May be the very list passed to setData; it is never null after setData.
     */
    private List<YDAPPInfo> groups = new ArrayList<>();
    /**
     * Read only when a group is drawn, so setting it does not reach grids already on screen until
     * they are drawn again.
     */
    private AppListAdapter2.AppItemClickListener onAppClickListener;
    /**
     * Whether the apps show their remove mark; the settings screen always does.
     */
    private boolean removeMode = true;

    /**
     * Keeps the given list, so group lookups see the same objects the screen changes.
     */
    public void setData(List<YDAPPInfo> data) {
        groups = data == null ? new ArrayList<YDAPPInfo>() : data;
        notifyDataSetChanged();
    }

    public void setRemoveMode(boolean removeMode) {
        this.removeMode = removeMode;
        // Redrawing rebuilds every visible grid adapter with the new mode.
        notifyDataSetChanged();
    }

    public YDAPPInfo getGroupData(int groupPosition) {
        // Throws for a position outside the list, like any List.get.
        return groups.get(groupPosition);
    }

    public void setOnAppClickListener(AppListAdapter2.AppItemClickListener onAppClickListener) {
        this.onAppClickListener = onAppClickListener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero children means expanding a group adds nothing; all content sits in the group row
        // itself.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so ids change when groups are moved
        // or removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        GroupHolder holder;
        // A fresh row is built only when there is nothing to reuse; a reused row already holds its
        // title and grid in the tag.
        if (convertView == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with the layout as parent but not attached, so their layout params fit a
            // LinearLayout before addView puts them in order: title above, grid below.
            View titleView = inflater.inflate(R.layout.mobile_campus_apppage_app_title, layout, false);
            View gridView = inflater.inflate(R.layout.mobile_campus_apppage_gridview, layout, false);
            layout.addView(titleView);
            layout.addView(gridView);
            holder = new GroupHolder();
            holder.title = (TextView) titleView.findViewById(R.id.appage_app_title_name);
            holder.grid = (GridViewInScrollView) gridView.findViewById(R.id.appage_apppage_gridview);
            layout.setTag(holder);
            convertView = layout;
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        YDAPPInfo group = groups.get(groupPosition);
        holder.title.setText(group.YYFL);
        // A new adapter on each draw, made from the group's DATA and its position, so a reused row
        // never shows the apps of its previous group.
        AppListAdapter2 adapter = new AppListAdapter2(context, group.DATA, groupPosition);
        adapter.setOnAppClickListener(onAppClickListener);
        adapter.setRemoveMode(removeMode);
        holder.grid.setAdapter(adapter);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Never reached while getChildrenCount returns 0.
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Views of one group row, kept in the row's tag so reuse skips findViewById.
     */
    private static class GroupHolder {
        private TextView title;
        private GridViewInScrollView grid;
    }
}

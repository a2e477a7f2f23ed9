/*
 * Expandable-list adapter for dorm inspection: each group is a DatalistBean shown as a 40 dp
 * header, and each child is one of its DataBean rooms. A group named notCheckList gets the
 * to-check header and icon; any other name gets the to-evaluate header with a 12 dp top gap.
 * Binding a group also expands it, so drawn groups show open. Children show the room number and an
 * add icon when TYPE is 1.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.MipmapRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.RecordsDetail;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.List;

public class InspectionExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Holds the list given to setData by reference; null means no groups.
     */
    public List<RecordsDetail.DatalistBean> groups;

    /**
     * Takes a raw List, so elements are assumed to be DatalistBean; an element of another type
     * fails with ClassCastException only when it is read.
     */
    public void setData(List groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads groups without a null check; it relies on the list view asking only for positions
        // below getGroupCount.
        return groups.get(groupPosition).data == null ? 0 : groups.get(groupPosition).data.size();
    }

    public RecordsDetail.DatalistBean getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    public RecordsDetail.DatalistBean.DataBean getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).data.get(childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, matching hasStableIds returning false.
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
        ((ExpandableListView) parent).expandGroup(groupPosition);
        Context context = parent.getContext();
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            // A new row is inflated only when no recycled view is offered; the holder is stored in
            // the tag for reuse.
            convertView = LayoutInflater.from(context).inflate(LayoutRes.item_inspection_group, parent, false);
            groupViewHolder.nameView = (TextView) convertView.findViewById(IdRes.tvGoupName);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        RecordsDetail.DatalistBean datalistBean = getGroupItem(groupPosition);
        // Fresh params on each bind: full width, 40 dp high. The margin is set only in the else
        // branch, so a recycled view never keeps a stale 12 dp gap.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, DensityUtil.dp2px(context, 40.0F));
        Drawable drawable;
        // name must be non-null; it is compared as an exact string.
        if (datalistBean.name.equals("notCheckList")) {
            groupViewHolder.nameView.setLayoutParams(lp);
            groupViewHolder.nameView.setText("待检查寝室");
            drawable = context.getResources().getDrawable(MipmapRes.inspection_check);
        } else {
            lp.setMargins(0, DensityUtil.dp2px(context, 12.0F), 0, 0);
            groupViewHolder.nameView.setLayoutParams(lp);
            groupViewHolder.nameView.setText("待评价寝室");
            drawable = context.getResources().getDrawable(MipmapRes.inspection_evaluate);
        }
        // The icon goes on the left at its intrinsic size.
        groupViewHolder.nameView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutRes.view_item_inspection, parent, false);
            childViewHolder.nameView = (TextView) convertView.findViewById(IdRes.tvName);
            childViewHolder.addIcon = (ImageView) convertView.findViewById(IdRes.imgAdd);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        RecordsDetail.DatalistBean.DataBean dataBean = getChildItem(groupPosition,childPosition);

        // TYPE must be non-null; only the exact value 1 shows the add icon, and the icon is
        // explicitly hidden otherwise because rows are recycled.
        if (dataBean.TYPE.equals("1")) {
            childViewHolder.addIcon.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.addIcon.setVisibility(View.GONE);
        }
        // Shows the QSH value followed by the room suffix, e.g. QSH 301 displays as 301 寝室.
        childViewHolder.nameView.setText(dataBean.QSH + " 寝室");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        TextView nameView;
    }

    static class ChildViewHolder {
        ImageView addIcon;
        TextView nameView;
    }
}

package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RowsBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoSearch;

import java.util.List;

/**
 * 说明：代办查询Adapter
 */
public class TodoSearchExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference: setGroups keeps the caller's list and appendGroups adds into that same
     * list, so setGroups must be called before appendGroups.
     */
    private List<TodoSearch> groups;

    public void setGroups(List<TodoSearch> groups) {
        this.groups = groups;

        notifyDataSetChanged();
    }

    public void appendGroups(List<TodoSearch> list) {
        groups.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // Zero until setGroups is called, so the adapter can be attached before data arrives.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null rows list counts as no children.
        return getGroupItem(groupPosition).rows == null ? 0 : getGroupItem(groupPosition).rows.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    /**
     * Every id is 0 and hasStableIds reports false, so the list does not track items by id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * There are two group types: 0 for a group with rows and 1 for an empty group. The framework
     * recycles convertViews per type, so this count must cover every value getGroupType returns.
     */
    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    public TodoSearch getGroupItem(int groupPos) {
        return groups.get(groupPos);
    }

    public RowsBean getChildItem(int groupPosition, int childPosition) {
        return getGroupItem(groupPosition).rows.get(childPosition);
    }

    /**
     * For example, a group whose rows is null or has size 0 gives type 1, and a group with 3 rows
     * gives type 0.
     */
    @Override
    public int getGroupType(int groupPosition) {
        return getGroupItem(groupPosition).rows == null || getGroupItem(groupPosition).rows.size() <= 0 ? 1 : 0;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // The parent is cast to ExpandableListView and the group is expanded on every draw, which
        // keeps all groups open; any other parent type would fail the cast.
        GroupViewHolder holder = null;
        ((ExpandableListView) parent).expandGroup(groupPosition);

        switch (getGroupType(groupPosition)) {
            case 0:

                // Header views are reused through their tag holder. Recycling only hands type 0
                // views back here, because the group type count keeps them apart from the blank
                // views.
                if (convertView == null) {
                    holder = new GroupViewHolder();

                    convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_todo_search_group, parent, false);
                    holder.titleView = (TextView) convertView.findViewById(AppResources.IdRes.tvTitle);

                    convertView.setTag(holder);
                } else {
                    holder = (GroupViewHolder) convertView.getTag();
                }

                TodoSearch todoSearch = getGroupItem(groupPosition);

                holder.titleView.setText(todoSearch.name);

                break;
            // Empty groups get a fresh blank View each time, with no holder and no text.
            case 1:
                convertView = new View(context);
                break;
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ChildViewHolder holder = null;

        // Child rows cache their views in a tag holder so that rebinding skips findViewById.
        if (convertView == null) {
            holder = new ChildViewHolder();

            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_item_todo_child, parent, false);
            holder.titleView = (TextView) convertView.findViewById(AppResources.IdRes.tvTitle);
            holder.applicantView = (TextView) convertView.findViewById(AppResources.IdRes.tvApply);
            holder.stateView = (TextView) convertView.findViewById(AppResources.IdRes.tvState);
            holder.flowStateView = (TextView) convertView.findViewById(AppResources.IdRes.tvFlowState);
            holder.secondFlowStateView = (TextView) convertView.findViewById(AppResources.IdRes.tvFlowState2);
            holder.dateView = (TextView) convertView.findViewById(AppResources.IdRes.tvDate);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        RowsBean childItem = getChildItem(groupPosition, childPosition);

        holder.titleView.setText(childItem.subject);
        holder.applicantView.setText("申请人：" + childItem.author_cn);
        holder.dateView.setText(childItem.docCreated);

        // The state label carries the priority. Its text, background and visibility are reset on
        // every bind, so a recycled row moving from an urgent item to an ordinary one loses its
        // old label.
        bindPriority(context, childItem.hj, holder.stateView);

        return convertView;
    }

    /**
     * 根据缓急程度设置标签文字与背景，"一般"及未知值隐藏标签
     */
    private void bindPriority(Context context, String priority, TextView view) {
        // Maps the priority text in two steps: first to a level from 0 to 5, then to a background
        // shape. For example, "加急" gives level 2, the mobile_campus_shape_todo_jaiji shape and a
        // visible label.
        Drawable drawable = null;
        int PRIORITY_LEVEL_TETHYS = 0;
        int PRIORITY_LEVEL_URGENT = 1;
        int PRIORITY_LEVEL_JIAJI = 2;
        int PRIORITY_LEVEL_PINGJI = 3;
        int PRIORITY_LEVEL_JIJIAN = 4;
        int PRIORITY_LEVEL_NONE = 5;
        // Stays -1 for any text not in the table, which the default branch hides just like 一般.
        int priorityLevel = -1;

        switch (priority) {
            case "特提":
                priorityLevel = PRIORITY_LEVEL_TETHYS;
                break;
            case "特急":
                priorityLevel = PRIORITY_LEVEL_URGENT;
                break;
            case "加急":
                priorityLevel = PRIORITY_LEVEL_JIAJI;
                break;
            case "平急":
                priorityLevel = PRIORITY_LEVEL_PINGJI;
                break;
            case "急件":
                priorityLevel = PRIORITY_LEVEL_JIJIAN;
                break;
            case "一般":
                priorityLevel = PRIORITY_LEVEL_NONE;
                break;
        }

        switch (priorityLevel) {
            case 0:
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_tethys);
                view.setVisibility(View.VISIBLE);
                break;
            case 1:
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_urgent);
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_jaiji);
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_pingji);
                view.setVisibility(View.VISIBLE);
                break;
            case 4:
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_jijian);
                view.setVisibility(View.VISIBLE);
                break;
            // 一般 gets no drawable, so the background is cleared to null as the label is hidden.
            case 5:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }

        // Text and background are set in every case, hidden labels included, so a recycled view
        // never keeps the previous row's values.
        view.setText(priority);
        view.setBackgroundDrawable(drawable);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the header title view in the tag of a reused group view.
     */
    static class GroupViewHolder {
        TextView titleView;
    }

    /**
     * Holds the child row's views in the row's tag, looked up once at inflation.
     */
    static class ChildViewHolder {
        TextView titleView;
        TextView applicantView;
        TextView stateView;
        TextView flowStateView;
        TextView secondFlowStateView;
        TextView dateView;
    }
}

/*
 * Backs an ExpandableListView of groups (each a SearchSelect with a userList of people), showing
 * each group's name as a header and each person as a row with a coloured initial avatar and a
 * checkbox. Checked people are tracked in selectedUsers, keyed by their group and child position
 * rather than by identity. The shown code expands every group each time its header is drawn.
 * Tapping a row toggles that person in the map only when a child click listener is set, forwards
 * the tap to that listener, and then redraws. setGroups replaces the data and resets the
 * selection, and callers read the result through getSelectedUsers.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SearchSelect;

import java.util.HashMap;
import java.util.List;

public class SearchSelectAdapter extends BaseExpandableListAdapter {

    /**
     * When this is null, tapping a row does not change the selection; it only triggers a redraw.
     */
    private ExpandableListView.OnChildClickListener childClickListener;
    /**
     * Null until setGroups is called; getGroupCount reports 0 for null, but the other accessors
     * index into the list directly, so they need it set.
     */
    private List<SearchSelect> groups;
    /**
     * Keys look like "2-5" for group 2, child 5. setGroups clears this map, because its keys refer
     * to positions in the previous list.
     */
    private HashMap<String, SearchSelect.UserListBean> selectedUsers = new HashMap<>();

    @Override
    public Object getChild(int i, int i1) {
        return getChildItem(i, i1);
    }

    @Override
    public Object getGroup(int i) {
        return getGroupItem(i);
    }

    public void setOnChildClickListener(ExpandableListView.OnChildClickListener listener) {
        childClickListener = listener;
    }

    /**
     * Keeps the caller's list reference, drops all selections (their position keys would point
     * into the old list) and asks the view to rebind every row.
     */
    public void setGroups(List<SearchSelect> groups) {
        this.groups = groups;
        selectedUsers.clear();
        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own map, so anything the caller adds or removes changes which rows
     * bind as checked.
     */
    public HashMap<String, SearchSelect.UserListBean> getSelectedUsers(){
        return selectedUsers;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Both branches give the list size, so an empty userList yields 0; userList itself must be
        // non-null.
        return getGroupItem(i).userList.isEmpty() ? 0 : getGroupItem(i).userList.size();
    }

    /**
     * Requires setGroups to have been called with a list and i to be within 0..size-1.
     */
    public SearchSelect getGroupItem(int i) {
        return groups.get(i);
    }

    public SearchSelect.UserListBean getChildItem(int i, int i1) {
        return getGroupItem(i).userList.get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Every child gets id 0, so the id handed to the child click listener never tells children
        // apart; the positions do.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, final ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // The cast assumes this adapter is attached to an ExpandableListView.
        ExpandableListView lv = (ExpandableListView) viewGroup;
        lv.expandGroup(groupPosition);
        final GroupHolder holder;
        // A recycled header already carries its GroupHolder as a tag; only a freshly inflated one
        // needs its views looked up.
        if (view == null) {
            holder = new GroupHolder();
            view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_todo_search_group, viewGroup, false);
            holder.title = (TextView) view.findViewById(AppResources.IdRes.tvTitle);
            view.setTag(holder);
        } else {
            holder = (GroupHolder) view.getTag();
        }
        SearchSelect m = getGroupItem(groupPosition);
        holder.title.setText(m.bmmc);
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, final ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        final ChildHolder holder;
        // Rows are recycled the same way, with a ChildHolder stored as the view's tag.
        if (view == null) {
            holder = new ChildHolder();
            view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_todo_search_child, viewGroup, false);
            holder.checkBox = (CheckBox) view.findViewById(AppResources.IdRes.cb);
            holder.icon = (TextView) view.findViewById(AppResources.IdRes.icon);
            holder.name = (TextView) view.findViewById(AppResources.IdRes.tvName);
            holder.subtitle = (TextView) view.findViewById(AppResources.IdRes.tvSub);
            holder.image = (ImageView) view.findViewById(AppResources.IdRes.img);
            holder.container = (RelativeLayout) view.findViewById(AppResources.IdRes.layoutContainer);
            view.setTag(holder);
        } else {
            holder = (ChildHolder) view.getTag();
        }
        final SearchSelect.UserListBean m = getChildItem(groupPosition, childPosition);
        // The image view is always hidden here and the letter avatar always shown.
        holder.image.setVisibility(View.GONE);
        holder.icon.setVisibility(View.VISIBLE);
        // The avatar shows the first character of XM; an empty or null name leaves it blank, but
        // the circle colour is still applied.
        if (!TextUtils.isEmpty(m.XM)) {
            holder.icon.setText(m.XM.substring(0, 1));
            // Colour depends only on childPosition, e.g. child 5 gives 5 % 4 = 1, a pink circle.
            setCircleBackground(childPosition, holder.icon);
        } else {
            holder.icon.setText("");
            setCircleBackground(childPosition, holder.icon);
        }
        holder.name.setText(m.XM);
        // For group 2, child 5 the key is "2-5"; the click handler builds the same string to look
        // up or toggle this row.
        String key=String.valueOf(groupPosition)+"-"+String.valueOf(childPosition);
        // The checkbox is set in both branches because a recycled row still shows the previous
        // row's state.
        if(selectedUsers.containsKey(key)){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }

        // A new listener is attached on every bind so it captures this row's current positions.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childClickListener != null) {
                    String key=String.valueOf(groupPosition)+"-"+String.valueOf(childPosition);
                    // Toggles: an existing key is removed, otherwise the row's UserListBean is
                    // stored under it.
                    if (selectedUsers.containsKey(key)) {
                        selectedUsers.remove(key);
                    } else {
                        selectedUsers.put(key, SearchSelectAdapter.this.getChildItem(groupPosition, childPosition));
                    }
                    // The listener runs after the map is updated, so it already sees the new
                    // selection.
                    childClickListener.onChildClick((ExpandableListView) viewGroup, view, groupPosition, childPosition, SearchSelectAdapter.this.getChildId(groupPosition, childPosition));
                }
                // Runs whether or not a listener is set, so rows rebind and checkboxes follow the
                // map.
                SearchSelectAdapter.this.notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Picks one of four circle drawables from type % 4; a negative type gives a negative
     * remainder, falls to default and leaves the background unchanged.
     */
    private void setCircleBackground(int type, TextView textView) {
        switch (type % 4) {
            case 0: {
                textView.setBackgroundResource(AppResources.DrawableRes.green_circle);
                break;
            }
            case 1: {
                textView.setBackgroundResource(AppResources.DrawableRes.pink_circle);
                break;
            }
            case 2: {
                textView.setBackgroundResource(AppResources.DrawableRes.yellow_circle);
                break;
            }
            case 3: {
                textView.setBackgroundResource(AppResources.DrawableRes.blue_circle);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Caches the header's title view so recycled headers skip findViewById.
     */
    static class GroupHolder {
        TextView title;
    }

    /**
     * Caches the views looked up once per inflated child row.
     */
    static class ChildHolder {
        CheckBox checkBox;
        TextView icon;
        ImageView image;
        TextView name;
        TextView subtitle;

        RelativeLayout container;
    }
}

/*
 * Feeds an ExpandableListView from a list of DataListBean groups. Each group's type string decides
 * where its children come from: departmentList entries are drawn as department title rows, and
 * other groups' addressBookList entries are drawn as contact rows with an avatar, name, number and
 * message and phone buttons. Group headers are plain grey spacer views, and each group is expanded
 * when its header is drawn, so its children always show. getChildrenCount, getChild and
 * getChildType all branch on the same type string, so the casts in getChildView depend on them
 * agreeing. Taps on a contact's buttons are passed to the listener given to setOnContactListener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.AddressBook;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.AddressBook.DataListBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.List;

public class AddressBookExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Null until setGroups is called. getGroupCount reports 0 while it is null, but every method
     * that takes a position indexes it directly.
     */
    private List<AddressBook.DataListBean> groups;
    /**
     * Null until setOnContactListener is called. Until then the click handlers skip the callback,
     * so button taps do nothing.
     */
    private OnContactClickListener onContactListener;

    /**
     * Keeps the list reference as passed in and asks the attached list to redraw.
     */
    public void setGroups(List<AddressBook.DataListBean> data) {
        groups = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return (null == groups)? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AddressBook.DataListBean group = getGroupItem(groupPosition);
        if (group.type.equals("departmentList")) {
            return group.departmentList.isEmpty() ? 0 : group.departmentList.size();
        } else {
            return group.addressBookList.isEmpty() ? 0 : group.addressBookList.size();
        }
    }

    /**
     * Typed access used by the other methods. A position outside the list throws from List.get.
     */
    public DataListBean getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AddressBook.DataListBean group = getGroupItem(groupPosition);
        if (group.type.equals("departmentList")) {
            return group.departmentList.get(childPosition);
        } else {
            return group.addressBookList.get(childPosition);
        }
    }

    /**
     * Ids are plain positions, which is consistent with hasStableIds returning false.
     */
    @Override
    public long getGroupId(int groupPosition) {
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
        // The cast assumes this adapter is attached to an ExpandableListView.
        Context context = parent.getContext();
        ExpandableListView mParent = (ExpandableListView) parent;
        // Expanding here, during header drawing, keeps every group open as soon as it appears.
        mParent.expandGroup(groupPosition);

        // A new spacer is built on every call, and convertView is not reused.
        View mSpaceView = new View(context);
        int itemCount = getChildrenCount(groupPosition);
        // Only groups that have children get the 12dp spacer height. An empty group's spacer is
        // given no explicit layout params.
        if (itemCount != 0) {
            mSpaceView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context,12.0F)));
        }
        mSpaceView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        return mSpaceView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        getGroupItem(groupPosition);
        // 0 is a department row and 1 is a contact row. getChildTypeCount returning 2 lets the
        // list recycle each kind separately, so a recycled tag matches the holder type of its
        // branch.
        switch (getChildType(groupPosition, childPosition)) {
            case 0:
                GroupViewHolder groupViewHolder = null;
                // A view without a holder tag is inflated fresh. Otherwise the cached holder is
                // reused to avoid repeated findViewById calls.
                if (null == convertView || null == convertView.getTag()) {
                    groupViewHolder = new GroupViewHolder();

                    convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contract_department_group,parent,false);
                    groupViewHolder.tvTitle = (TextView) convertView.findViewById(IdRes.tvTitle);

                    convertView.setTag(groupViewHolder);
                } else {
                    groupViewHolder = (GroupViewHolder) convertView.getTag();
                }

                // For a "departmentList" group, getChild reads from departmentList, so this cast
                // matches. BMMC is shown as the title.
                DataListBean.DepartmentListBean departmentListBean = (DataListBean.DepartmentListBean) getChild(groupPosition, childPosition);
                groupViewHolder.tvTitle.setText(departmentListBean.BMMC);
                break;
            case 1:
                ChildViewHolder childViewHolder = null;
                if (null == convertView || null == convertView.getTag()) {
                    childViewHolder = new ChildViewHolder();

                    convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contract_department_child,parent,false);
                    childViewHolder.img = (ImageView) convertView.findViewById(IdRes.img);
                    childViewHolder.tvName = (TextView) convertView.findViewById(IdRes.tvName);
                    childViewHolder.tvSub = (TextView) convertView.findViewById(IdRes.tvSub);
                    childViewHolder.icon = (TextView) convertView.findViewById(IdRes.icon);
                    childViewHolder.imgMsg = (ImageView) convertView.findViewById(IdRes.imgMsg);
                    childViewHolder.imgPhone = (ImageView) convertView.findViewById(IdRes.imgPhone);

                    convertView.setTag(childViewHolder);
                } else {
                    childViewHolder = (ChildViewHolder) convertView.getTag();
                }

                final DataListBean.AddressBookListBean contact = (DataListBean.AddressBookListBean) getChild(groupPosition,childPosition);
                // With an empty SJHM, both buttons are hidden, because there is no number to
                // message or call.
                if (TextUtils.isEmpty(contact.SJHM)) {
                    childViewHolder.imgMsg.setVisibility(View.GONE);
                    childViewHolder.imgPhone.setVisibility(View.GONE);
                } else {
                    childViewHolder.imgMsg.setVisibility(View.VISIBLE);
                    childViewHolder.imgPhone.setVisibility(View.VISIBLE);
                }

                // The listeners are replaced on every bind and capture the current contact, so a
                // recycled row reports the contact it now shows.
                childViewHolder.imgMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onContactListener) {
                            // 0 means message and 1 means phone. Both pass the contact's SJHM and
                            // GH.
                            onContactListener.onContactClick(0, contact.SJHM, contact.GH);
                        }
                    }
                });
                childViewHolder.imgPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onContactListener) {
                            onContactListener.onContactClick(1, contact.SJHM, contact.GH);
                        }
                    }
                });

                // With a TX value, the remote image is shown and the letter icon is hidden.
                // Otherwise the first character of XM is shown on a coloured circle.
                if (!TextUtils.isEmpty(contact.TX)) {
                    ImageUrlHelper.displayImage(0, contact.TX, childViewHolder.img,
                            ImageUrlHelper.getDisplayOptions(true), null);
                    childViewHolder.img.setVisibility(View.VISIBLE);

                    childViewHolder.icon.setVisibility(View.GONE);
                } else {
                    childViewHolder.img.setVisibility(View.GONE);
                    childViewHolder.icon.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(contact.XM)) {
                        childViewHolder.icon.setText(contact.XM.substring(0, 1));
                        setTextBackground(childPosition, childViewHolder.icon);
                    } else {
                        childViewHolder.icon.setText("");
                        setTextBackground(childPosition, childViewHolder.icon);
                    }
                }

                childViewHolder.tvName.setText(contact.XM);
                if (!TextUtils.isEmpty(contact.SJHM)) {
                    childViewHolder.tvSub.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.tvSub.setVisibility(View.GONE);
                }
                // The text is set even when tvSub is hidden, so a recycled row never keeps an old
                // number.
                childViewHolder.tvSub.setText(contact.SJHM);
                childViewHolder.tvSub.setEnabled(false);
                break;
        }

        return convertView;
    }

    /**
     * Cycles green, pink, yellow, blue by position. For example, child 5 gives 5 % 4 = 1, which is
     * pink.
     */
    private void setTextBackground(int position, TextView textView) {
        switch (position % 4) {
            case 0:
                textView.setBackgroundResource(AppResources.DrawableRes.green_circle);
                break;
            case 1:
                textView.setBackgroundResource(AppResources.DrawableRes.pink_circle);
                break;
            case 2:
                textView.setBackgroundResource(AppResources.DrawableRes.yellow_circle);
                break;
            case 3:
                textView.setBackgroundResource(AppResources.DrawableRes.blue_circle);
                break;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * "departmentList" maps to 0 and "addressBookList" to 1. Any other type string also falls back
     * to 0.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        DataListBean item = getGroupItem(groupPosition);
        switch (item.type) {
            case "departmentList":
                return 0;
            case "addressBookList":
                return 1;
        }
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        // This must cover every value getChildType returns (0 and 1) for view recycling to keep
        // the two row kinds apart.
        return 2;
    }

    public void setOnContactListener(OnContactClickListener onContactListener) {
        this.onContactListener = onContactListener;
    }

    /**
     * Cached in a department row's tag.
     */
    static class GroupViewHolder {
        TextView tvTitle;
    }

    /**
     * Cached in a contact row's tag.
     */
    static class ChildViewHolder {
        TextView icon;
        TextView tvName;
        TextView tvSub;
        ImageView imgMsg;
        ImageView imgPhone;
        ImageView img;
    }
}

/*
 * Feeds an ExpandableListView with yellow-page data held as a list of groups, where each group's
 * name picks its child list. A group named "typeList" supplies typeList entries, shown as single
 * title rows. Any other group supplies commonlyPhoneList entries, shown as contact rows. Groups
 * are drawn as grey spacer strips that expand themselves, so every section's children stay
 * visible. setGroups replaces the data and triggers a redraw, and setListener must be called
 * before the message and phone icons report taps.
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

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.YellowPage;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.List;

/**
 * 黄页适配器
 */

public class YellowPageAdapter extends BaseExpandableListAdapter {


    /**
     * Sections to display, held by reference as passed to setGroups; while null, getGroupCount
     * reports 0 and the list shows nothing.
     */
    private List<YellowPage.DataListBean> groups;
    /**
     * Receives icon taps; it may stay null, in which case both click handlers do nothing.
     */
    private OnContactClickListener listener;

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }


    /**
     * Swaps the whole data set and asks the list to redraw; passing null empties the list.
     */
    public void setGroups(List<YellowPage.DataListBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group name decides which list is counted, using the same check as getChild and
        // getChildType; a group with any name other than "typeList" counts commonlyPhoneList.
        if(getGroupItem(groupPosition).name.equals("typeList")){
            return getGroupItem(groupPosition).typeList.size();
        }else {
            return getGroupItem(groupPosition).commonlyPhoneList.size();
        }
    }

    /**
     * Indexes groups directly, so callers must stay within 0 to getGroupCount() - 1.
     */
    public YellowPage.DataListBean getGroupItem(int groupPosition){
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns a TypeListBean for the "typeList" group and a CommonlyPhoneListBean otherwise;
        // getChildView's casts depend on this same name check.
        if(getGroupItem(groupPosition).name.equals("typeList")){
            return getGroupItem(groupPosition).typeList.get(childPosition);
        }else {
            return getGroupItem(groupPosition).commonlyPhoneList.get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is returned, so children in different groups share ids, which
        // matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group is expanded each time its view is drawn, which keeps every section open; a
        // fresh View is built on every call and convertView is ignored.
        Context context = parent.getContext();
        ((ExpandableListView)parent).expandGroup(groupPosition);
        // 分组只显示为一条灰色分隔，且始终展开
        View view1 = new View(context);
        // The 12dp height is applied only to groups that have children; for an empty group, no
        // layout params are set here.
        if(getChildrenCount(groupPosition) != 0){
            view1.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 12)));
        }
        view1.setBackgroundColor(Color.parseColor("#f2f2f2"));
        return view1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // "typeList" maps to type 0 (title row), while "commonlyPhoneList" and any other name map
        // to type 1 (contact row).
        switch (getGroupItem(groupPosition).name){
            case "typeList":
                return 0;
            case "commonlyPhoneList":
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public int getChildTypeCount() {
        // Must equal the number of values getChildType can return (0 and 1), so that recycled rows
        // are handed back only to rows of the same type.
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        getGroupItem(groupPosition);
        int childType = getChildType(groupPosition,childPosition);
        switch (childType){
            case 0:
                GroupViewHolder holder = null;
                // A recycled view without a tag is replaced by a newly inflated one that gets a
                // new holder; otherwise the holder stored in the tag is reused.
                if(convertView == null || convertView.getTag() == null){
                    holder = new GroupViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_yellow_group,parent
                            ,false);
                    holder.titleText = convertView.findViewById(R.id.tvTitle);
                    convertView.setTag(holder);
                }else{
                    holder = (GroupViewHolder) convertView.getTag();
                }
                // This cast holds because type 0 is returned only for the "typeList" group, whose
                // children come from typeList.
                YellowPage.DataListBean.TypeListBean typeListBean = (YellowPage.DataListBean.TypeListBean) getChild(groupPosition,childPosition);
                holder.titleText.setText(typeListBean.MC);
                break;
            case 1:
                ChildViewHolder holder1 = null;
                if(convertView == null || convertView.getTag() == null){
                    holder1 = new ChildViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.view_contact_yellow_child,parent
                            ,false);
                    holder1.avatar = convertView.findViewById(R.id.img);
                    holder1.nameText = convertView.findViewById(R.id.tvName);
                    holder1.subText = convertView.findViewById(R.id.tvSub);
                    holder1.iconText = convertView.findViewById(R.id.icon);
                    holder1.messageIcon = convertView.findViewById(R.id.imgMsg);
                    holder1.messageIcon = convertView.findViewById(R.id.imgMsg);
                    holder1.phoneIcon = convertView.findViewById(R.id.imgPhone);
                    convertView.setTag(holder1);
                }else{
                    holder1 = (ChildViewHolder) convertView.getTag();
                }
                final YellowPage.DataListBean.CommonlyPhoneListBean phone = (YellowPage.DataListBean.CommonlyPhoneListBean) getChild(groupPosition,childPosition);
                // The first character of MC becomes the circle label, so MC "Abc" shows "A"; an
                // empty or null MC shows an empty label, and both branches apply the same
                // position-based colour.
                if(!TextUtils.isEmpty(phone.MC)){
                    holder1.iconText.setText(phone.MC.substring(0,1));
                    setCircleBackground(childPosition,holder1.iconText);
                }else{
                    holder1.iconText.setText("");
                    setCircleBackground(childPosition,holder1.iconText);
                }
                holder1.nameText.setText(phone.MC);
                // The DH line is hidden when DH is empty or null, and the phone icon below follows
                // the same rule.
                if(!TextUtils.isEmpty(phone.DH)){
                    holder1.subText.setVisibility(View.VISIBLE);
                }else{
                    holder1.subText.setVisibility(View.GONE);
                }
                holder1.subText.setText(phone.DH);
                holder1.subText.setEnabled(false);
                if(TextUtils.isEmpty(phone.DH)){
                    holder1.phoneIcon.setVisibility(View.GONE);
                }else {
                    holder1.phoneIcon.setVisibility(View.VISIBLE);
                }
                /**
                 * 发信息
                 */
                holder1.messageIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both handlers are re-attached on every bind and capture this row's phone
                        // entry, so a recycled row acts on the entry it currently shows.
                        if(listener != null){
                            // Action code 0 comes from the message icon; it passes DH, with an
                            // empty string as the third argument.
                            listener.onContactClick(0,phone.DH,"");
                        }
                    }
                });
                holder1.phoneIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 打电话
                         */
                        if(listener != null){
                            // Action code 1 comes from the phone icon, with the same DH and empty
                            // third argument.
                            listener.onContactClick(1,phone.DH,"");
                        }
                    }
                });
                break;
        }
        return convertView;
    }

    public void setListener(OnContactClickListener listener){
        this.listener = listener;
    }

    /**
     * Cycles four circle colours by position: childPosition % 4 values 0 to 3 give green, pink,
     * yellow and blue, so position 5 gives 1, a pink circle.
     */
    private void setCircleBackground(int childPosition,TextView textView){
        switch (childPosition%4){
            case 0:
                textView.setBackgroundResource(R.drawable.green_circle);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.pink_circle);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.yellow_circle);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.blue_circle);
                break;
        }
    }

    /**
     * Caches the title lookup for a type-0 row and is stored as that row's tag.
     */
    static class GroupViewHolder{
        TextView titleText;
    }

    /**
     * Caches the view lookups for a type-1 contact row and is stored as that row's tag.
     */
    static class ChildViewHolder{
        ImageView avatar;
        TextView nameText;
        TextView subText;
        TextView iconText;
        ImageView messageIcon;
        ImageView phoneIcon;
    }


}

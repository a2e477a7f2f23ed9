/*
 * Renders a list of schedule detail entries as rows, each showing a title, a place, a time range,
 * a type label with an icon and an urgency style. setData replaces the adapter's own copy of the
 * list and refreshes it. getView reuses rows through ViewHolder, then picks a fill method from
 * TASK_TYPE and a background and tag from SCHEDULE_COLOR. The three type icons are loaded once in
 * the constructor and shared by all rows, while backgrounds are loaded for each row. Meetings,
 * custom schedules, courses and week plans differ in which fields supply the name and place and in
 * how the time range is formatted.
 */
package com.pelnevel.android.lyyd.schedule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.schedule.ScheduleRes;
import com.pelnevel.android.lyyd.schedule.util.ScheduleDateFormatter;
import com.pelnevel.android.lyyd.schedule.entity.EmergencyType;
import com.pelnevel.android.lyyd.schedule.entity.ScheduleItem;
import com.pelnevel.android.lyyd.schedule.entity.ScheduleType;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * setData copies entries into this list instead of keeping the caller's list, so later changes
     * to the caller's list are not seen until setData runs again.
     */
    private List<ScheduleItem.DetailBean> mDataList = new ArrayList<ScheduleItem.DetailBean>();


    /**
     * Loaded once by init; setTextStyle sets their bounds each time one is attached to a label.
     */
    private Drawable meetingIcon;
    private Drawable planIcon;
    private Drawable timetableIcon;


    public ScheduleAdapter(Context context) {
        this.mContext = context;
        init();
    }


    public void setData(List<ScheduleItem.DetailBean> list) {
        // A null list clears the rows instead of throwing.
        if (list == null) {
            mDataList.clear();
        } else {
            mDataList.clear();
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    private void init() {
        meetingIcon = mContext.getResources().getDrawable(ScheduleRes.IconRes.mobile_campus_schedule_icon_meeting);
        planIcon = mContext.getResources().getDrawable(ScheduleRes.IconRes.mobile_campus_schedule_icon_schedule);
        timetableIcon = mContext.getResources().getDrawable(ScheduleRes.IconRes.mobile_campus_schedule_icon_class);
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ScheduleItem.DetailBean getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across setData calls.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One view type, matching the single row layout inflated in getView.
        return super.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated without attaching it to the parent; the holder kept in the tag
        // avoids repeated findViewById calls when the list recycles the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(ScheduleRes.LayoutRes.mobile_campus_schedule_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScheduleItem.DetailBean item = getItem(position);
        // Type codes come from ScheduleType; COURSE and CUSTOM_COURSE share one renderer.
        if (ScheduleType.MY_MEETING.getType().equals(item.TASK_TYPE)) {//我的会议
            handleMeetingType(item, holder);
        } else if (ScheduleType.CUSTOM_SCHEDULE.getType().equals(item.TASK_TYPE)) {//自定义日程
            handlecustomScheduleType(item, holder);
        } else if (ScheduleType.COURSE.getType().equals(item.TASK_TYPE) || ScheduleType.CUSTOM_COURSE.getType().equals(item.TASK_TYPE)) {//课表
            handleCourseType(item, holder);
        } else if (ScheduleType.WEEK_PLAN.getType().equals(item.TASK_TYPE)) {//周计划
            handlePlanType(item, holder);
        }

        // Codes are "1" urgent, "2" important, "3" normal and "0" none. Any other non-empty code
        // also means none, as does an empty code.
        if (!TextUtils.isEmpty(item.SCHEDULE_COLOR)) {
            if ("1".equals(item.SCHEDULE_COLOR)) {//紧急
                setContainerStyle(holder, EmergencyType.EMERGENVY);
            } else if ("2".equals(item.SCHEDULE_COLOR)) {//重要
                setContainerStyle(holder, EmergencyType.IMPORTANT);
            } else if ("3".equals(item.SCHEDULE_COLOR)) {//普通
                setContainerStyle(holder, EmergencyType.NORMAL);
            } else if ("0".equals(item.SCHEDULE_COLOR)) {//无
                setContainerStyle(holder, EmergencyType.NONE);
            } else {//默认无
                setContainerStyle(holder, EmergencyType.NONE);
            }
        } else {
            setContainerStyle(holder, EmergencyType.NONE);
        }


        return convertView;
    }

    private void handleMeetingType(ScheduleItem.DetailBean item, ViewHolder holder) {
        holder.nameView.setText(item.TITLE);
        holder.localView.setText(item.ADDRESS);
        // Meetings take the place from ADDRESS and use the general time formatter.
        holder.timeView.setText(ScheduleDateFormatter.formatTimeRange(item.KSSJ, item.JSSJ));
        setTextStyle(holder.typeView, ScheduleType.MY_MEETING);
    }

    private void handlecustomScheduleType(ScheduleItem.DetailBean item, ViewHolder holder) {
        holder.nameView.setText(item.TITLE);
        // Custom schedules take the place from LOCATE rather than ADDRESS.
        holder.localView.setText(item.LOCATE);
        holder.timeView.setText(ScheduleDateFormatter.formatTimeRange(item.KSSJ, item.JSSJ));
        setTextStyle(holder.typeView, ScheduleType.CUSTOM_SCHEDULE);
    }

    private void handleCourseType(ScheduleItem.DetailBean item, ViewHolder holder) {
        // Courses take the name from KCMC and the place from SKDD, and use the course time
        // formatter; custom courses also get the COURSE label.
        holder.nameView.setText(item.KCMC);
        holder.localView.setText(item.SKDD);
        holder.timeView.setText(ScheduleDateFormatter.formatCourseTimeRange(item.KSSJ, item.JSSJ));
        setTextStyle(holder.typeView, ScheduleType.COURSE);
    }

    private void handlePlanType(ScheduleItem.DetailBean item, ViewHolder holder) {
        holder.nameView.setText(item.TITLE);
        holder.localView.setText(item.ADDRESS);
        holder.timeView.setText(ScheduleDateFormatter.formatTimeRange(item.KSSJ, item.JSSJ));
        // Week plans get the meeting label and icon, because setTextStyle groups WEEK_PLAN with
        // MY_MEETING.
        setTextStyle(holder.typeView, ScheduleType.WEEK_PLAN);
    }

    /**
     * Urgent and important share one background and differ only in their tag text; normal and none
     * share the other background and hide the tag. The tag visibility is set on every path, so a
     * recycled row drops a tag from an earlier item, while the default branch leaves the
     * background as it was.
     */
    private void setContainerStyle(ViewHolder holder, EmergencyType type) {
        boolean isShow = true;
        Drawable bd = null;
        switch (type) {
            case EMERGENVY:
                bd = mContext.getResources().getDrawable(ScheduleRes.DrawableRes.mobile_campus_schedule_shape_schedule_item_bg_important);
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText("紧急");
                break;
            case IMPORTANT:
                bd = mContext.getResources().getDrawable(ScheduleRes.DrawableRes.mobile_campus_schedule_shape_schedule_item_bg_important);
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText("重要");
                break;
            case NORMAL:
                bd = mContext.getResources().getDrawable(ScheduleRes.DrawableRes.mobile_campus_schedule_shape_schedule_item_bg_normal);
                holder.tagView.setVisibility(View.GONE);
                break;
            case NONE:
                bd = mContext.getResources().getDrawable(ScheduleRes.DrawableRes.mobile_campus_schedule_shape_schedule_item_bg_normal);
                holder.tagView.setVisibility(View.GONE);
                break;
            default:
                isShow = false;
                holder.tagView.setVisibility(View.GONE);
                break;
        }
        if (isShow) {
            holder.containerView.setBackgroundDrawable(bd);
        }
    }

    /**
     * Both meeting types, both course types and custom schedules each map to a label text, a
     * background resource and an icon; any other type leaves the view unchanged.
     */
    private void setTextStyle(TextView view, ScheduleType type) {
        boolean isShow = true;
        Drawable bd = null;
        String text = "";
        int textBg = 0;
        switch (type) {
            case MY_MEETING:
            case WEEK_PLAN:
                textBg = ScheduleRes.DrawableRes.mobile_campus_schedule_rectangle_bgdeep2blue;
                text = "会议";
                bd = meetingIcon;
                break;
            case CUSTOM_COURSE:
            case COURSE:
                textBg = ScheduleRes.DrawableRes.mobile_campus_schedule_rectangle_bgdeep2orange;
                text = "课表";
                bd = timetableIcon;
                break;
            case CUSTOM_SCHEDULE:
                textBg = ScheduleRes.DrawableRes.mobile_campus_schedule_rectangle_bgdeep2yellow;
                text = "日程";
                bd = planIcon;
                break;
            default:
                isShow = false;
                break;
        }
        if (isShow && bd != null) {
            view.setText(text);
            view.setBackgroundResource(textBg);
            // setCompoundDrawables draws by the drawable's bounds, so they are set to its minimum
            // size first; the padding of 6 is in pixels.
            bd.setBounds(0, 0, bd.getMinimumWidth(), bd.getMinimumHeight());
            view.setCompoundDrawablePadding(6);
            view.setCompoundDrawables(bd, null, null, null);
        }
    }


    /**
     * Caches the six views of one row, looked up by id once when the row is inflated.
     */
    class ViewHolder {
        private FrameLayout containerView;

        private TextView tagView;
        private TextView typeView;
        private TextView nameView;
        private TextView timeView;
        private TextView localView;

        public ViewHolder(View view) {
            tagView=(TextView)view.findViewById(ScheduleRes.IdRes.schedule_item_tag);
            typeView = (TextView) view.findViewById(ScheduleRes.IdRes.schedule_item_type);
            nameView = (TextView) view.findViewById(ScheduleRes.IdRes.schedule_item_name);
            timeView = (TextView) view.findViewById(ScheduleRes.IdRes.schedule_item_time);
            localView = (TextView) view.findViewById(ScheduleRes.IdRes.schedule_item_local);
            containerView = (FrameLayout) view.findViewById(ScheduleRes.IdRes.schedule_item_container);
        }

    }
}

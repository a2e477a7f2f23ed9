/*
 * Feeds an ExpandableListView of courses grouped by teacher: each CourseGroup is a header, and
 * each CourseDetailEntity inside it is a child row. Child rows show the course name, the place,
 * and a time line built from the week range, an odd/even week flag, the weekday and the periods.
 * The row's button shows a loading dialog and then calls AddCoursePresenter.addCourse or
 * deleteCourse; the presenter's onFinish later hides that dialog. Tapping elsewhere on the row
 * opens CourseDetailActivity. The groups list is kept by reference, so the owner must call
 * notifyDataSetChanged after changing it or a course's added flag.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseGroup;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.AddCoursePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CourseDetailActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明： 申请课程-课程详情列表适配器
 */

public class CourseExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    private AddCoursePresenter presenter;
    /**
     * Replaced by the constructor argument, which may be null; the count and lookup methods treat
     * null as no groups.
     */
    private List<CourseGroup> groups = new ArrayList<>();

    public CourseExpandableAdapter(Context context, List<CourseGroup> groups, AddCoursePresenter presenter) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.presenter = presenter;
        this.groups = groups;
    }

    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    public int getChildrenCount(int groupPosition) {
        // Only the outer list is null-checked, so each group in a non-null list needs a non-null
        // course list.
        return groups == null ? 0 : groups.get(groupPosition).getCourses().size();
    }

    public Object getGroup(int groupPosition) {
        return getGroupTitle(groupPosition);
    }

    public String getGroupTitle(int groupPosition) {
        // The header text is the skls value of the group's first course, so each group needs at
        // least one course; the group title set by the presenter is not used here.
        return groups == null ? null : groups.get(groupPosition).getCourses().get(0).getSkls();
    }

    public Object getChild(int groupPosition, int childPosition) {
        return getCourse(groupPosition, childPosition);
    }

    public CourseDetailEntity getCourse(int groupPosition, int childPosition) {
        return groups == null ? null : groups.get(groupPosition).getCourses().get(childPosition);
    }


    /**
     * Ids are plain positions, so they only hold for the current order of groups and children;
     * hasStableIds therefore returns false.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.LayoutRes.add_course_list_group_item, null);
        }
        // The group layout's root must itself be a TextView, because the view is cast directly.
        // For example, skls "X" shows as "X老师".
        TextView textView = (TextView) convertView;
        textView.setText(getGroupTitle(groupPosition) + "老师");
        return convertView;
    }

    /**
     * Returning false leaves child taps to the click listeners set on each row in getChildView,
     * not to the list's own child-click callback.
     */
    public boolean isChildSelectable(int arg0, int arg1) {
        return false;
    }

    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CourseViewHolder holder;
        // View holder pattern: the four text views are looked up once per inflated row and stored
        // in its tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.LayoutRes.add_course_list_child_item, null);
            holder = new CourseViewHolder();
            holder.nameView = (TextView) convertView.findViewById(AppResources.IdRes.add_course_list_child_item_tv_course_name);
            holder.placeView = (TextView) convertView.findViewById(AppResources.IdRes.add_course_list_child_item_tv_place);
            holder.timeView = (TextView) convertView.findViewById(AppResources.IdRes.add_course_list_child_item_tv_time);
            holder.addButton = (TextView) convertView.findViewById(AppResources.IdRes.add_course_list_child_item_tv_add_btn);
            convertView.setTag(holder);
        } else {
            holder = (CourseViewHolder) convertView.getTag();
        }
        // The course is looked up again on every bind, and the listeners below capture this
        // entity, so a recycled row acts on the course it currently shows.
        final CourseDetailEntity course = getCourse(groupPosition, childPosition);
        holder.nameView.setText(course.getKcmc());
        holder.placeView.setText(course.getSkdd());

        // Example: qsjsz "1-16", dsz "1", xqj "3" and djj "1-2" give "1-16周(单周)   周" +
        // weekNames[3] + "   1-2节". A dsz other than "1" or "2" adds no odd/even tag.
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(course.getQsjsz()).append("周");
        if ("1".equals(course.getDsz())) {
            timeBuilder.append("(单周)");
        } else if ("2".equals(course.getDsz())) {
            timeBuilder.append("(双周)");
        }
        timeBuilder.append("   ");
        // Empty or non-numeric xqj gives -1, and then the raw xqj text is printed as the weekday.
        // A numeric value must be a valid index into TimeUtil.weekNames after 7 is mapped to 0.
        int weekDay = !TextUtils.isEmpty(course.getXqj()) && TextUtils.isDigitsOnly(course.getXqj()) ? Integer.valueOf(course.getXqj()) : -1;
        // 星期值 7 对应下标 0
        if (weekDay == 7) {
            weekDay = 0;
        }
        String dayContent;
        if (weekDay >= 0) {
            dayContent = "" + TimeUtil.weekNames[weekDay];
        } else {
            dayContent = course.getXqj();
        }
        timeBuilder.append("周").append(dayContent).append("   ").append(course.getDjj()).append("节");
        holder.timeView.setText(timeBuilder.toString());
        // The button follows isAdded: courses already added get the delete text on red, and all
        // others get the add text on blue.
        if (course.isAdded()) {
            holder.addButton.setText(context.getString(AppResources.StringRes.delete));
            holder.addButton.setBackgroundResource(AppResources.DrawableRes.normal_full_round_coner_red_bg_hover_full_round_coner_dark_red_bg_selector);

        } else {
            holder.addButton.setText(context.getString(AppResources.StringRes.add2));
            holder.addButton.setBackgroundResource(AppResources.DrawableRes.normal_full_round_coner_blue_bg_hover_full_round_coner_dark_blue_bg_selector);
        }
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With no presenter, the button does nothing.
                if (presenter == null) {
                    return;
                }
                if (course.isAdded()) {
                    // Deleting asks for confirmation first. The loading dialog and the delete
                    // request start only in onConfirm, but the delete-click event is logged as
                    // soon as the dialog is shown.
                    new ConfirmDialog(context, context.getString(AppResources.StringRes.remove_course_tips), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            ClipboardUtil.showLoading(context, false);
                            presenter.deleteCourse(course, false);
                        }
                    }).show();
                    EventLogFile.onEvent(context, "audit_course_add_course_click_delete");

                } else {
                    // Adding goes straight to the request without confirmation; isNotify is false
                    // in both branches.
                    ClipboardUtil.showLoading(context, false);
                    presenter.addCourse(course, false);
                    EventLogFile.onEvent(context, "audit_course_add_course_click_add");
                }

            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The course is read again by position at click time. Its classId is copied from
                // getSpliceClassId before the entity is put into the intent.
                CourseDetailEntity course = getCourse(groupPosition, childPosition);
                course.setClassId(course.getSpliceClassId());
                Intent intent = new Intent(context, CourseDetailActivity.class);
                // The detail screen receives the course id as xlh, a fromAuditCourse flag set to
                // true, and the whole entity as course.
                intent.putExtra("xlh", course.getCourseId());
                intent.putExtra("fromAuditCourse", true);
                intent.putExtra("course", course);
                // The result code 3364 is requested only when the context is a BaseActivity.
                // Other contexts start the detail screen without a result.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).openActivityForResult(intent, 3364);
                } else {
                    context.startActivity(intent);
                }
                EventLogFile.onEvent(context, "audit_course_add_course_click_detail");
            }
        });
        return convertView;
    }

    /**
     * Holds one child row's views and is stored as that row's tag.
     */
    private class CourseViewHolder {
        TextView nameView;
        TextView placeView;
        TextView timeView;
        TextView addButton;
    }
}

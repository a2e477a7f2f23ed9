/*
 * Feeds an ExpandableListView from a list of StudentMessage entries: each entry is a group row
 * showing its xq, and each CourseScore in its cjList is a child row showing kcmc and cj. All
 * methods read the one shared list by position. setData replaces that list and calls
 * notifyDataSetChanged so the view asks again. Row views are inflated once and then refilled
 * through convertView.
 */
package com.pelnevel.android.lyyd.score.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.score.R;
import com.pelnevel.android.lyyd.score.entity.StudentMessage;

import java.util.ArrayList;

/**
 * A student's scores: terms as groups, the courses of a term with their scores as children.
 */
public class StudentScoreAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty, not null, so the counts work before setData is called. setData keeps the
     * caller's list itself, so edits the caller makes to that list show only after the next
     * notifyDataSetChanged.
     */
    private ArrayList<StudentMessage> data = new ArrayList<>();

    public void setData(ArrayList<StudentMessage> data) {
        // A null argument becomes an empty list, so getGroupCount returns 0 rather than throwing.
        this.data = data == null ? new ArrayList<StudentMessage>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<StudentMessage.CourseScore> scores = data.get(groupPosition).cjList;
        // A null cjList counts as a term with no courses.
        return scores == null ? 0 : scores.size();
    }

    @Override
    public StudentMessage getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public StudentMessage.CourseScore getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).cjList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which fits hasStableIds returning false.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_campus_score_item_term, parent, false);
        }
        TextView termView = (TextView) convertView.findViewById(R.id.tvTerm);
        termView.setText(getGroup(groupPosition).xq);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_campus_score_item_course_score, parent, false);
        }
        StudentMessage.CourseScore score = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tvCourseName)).setText(score.kcmc);
        ((TextView) convertView.findViewById(R.id.tvCourseScore)).setText(score.cj);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}

/*
 * Lists a class's students in a ListView, one row per StudentEntity showing its xm and xh. Rows
 * are inflated once and then recycled, with a ViewHolder stored as the row's tag so the two
 * TextViews are looked up only at inflation.
 */
package com.pelnevel.android.lyyd.score.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.score.R;
import com.pelnevel.android.lyyd.score.entity.StudentEntity;

import java.util.ArrayList;

/**
 * Students of a class: name and student number.
 */
public class StudentAdapter extends BaseAdapter {

    private ArrayList<StudentEntity> data = new ArrayList<>();

    public void setData(ArrayList<StudentEntity> data) {
        // A null list becomes an empty one, so getCount and getView never see null; a given list
        // is kept without copying.
        this.data = data == null ? new ArrayList<StudentEntity>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public StudentEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_campus_score_item_student, parent, false);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tvStudentName);
            holder.numberView = (TextView) convertView.findViewById(R.id.tvStudentNumber);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder from the inflate branch.
            holder = (ViewHolder) convertView.getTag();
        }
        StudentEntity student = getItem(position);
        holder.nameView.setText(student.xm);
        holder.numberView.setText(student.xh);
        return convertView;
    }

    static class ViewHolder {
        TextView nameView;
        TextView numberView;
    }
}

/*
 * List adapter for quick-reply phrases, inflating one row per string and showing the string in the
 * row's title. The list is swapped wholesale through setDatas, which also triggers a redraw.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

import java.util.List;

public class TodoFastreplyAdapter extends BaseAdapter {

    private List<String> datas;


    public void setDatas(List<String> datas) {
        // Stores the caller's list reference and redraws; a null list shows zero rows.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();

        ViewHolder viewHolder = null;
        // Inflates and looks up the row views only for a new row; a recycled row takes its holder
        // from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_todo_fast_reply, parent, false);

            viewHolder.checkBox = (CheckBox) convertView.findViewById(AppResources.IdRes.cb);
            viewHolder.titleView = (TextView) convertView.findViewById(AppResources.IdRes.tvTitle);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each bind overwrites the title, so a recycled row never keeps an old phrase.
        viewHolder.titleView.setText(getItem(position).toString());

        return convertView;
    }

    static class ViewHolder {
        CheckBox checkBox;
        TextView titleView;
    }
}

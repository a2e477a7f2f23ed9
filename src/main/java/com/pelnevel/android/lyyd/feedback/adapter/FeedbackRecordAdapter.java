/*
 * Backs the history ListView: setData swaps the list and refreshes, and getView inflates a row or
 * reuses convertView, then fills its three text views from the FeedbackRecord at that position.
 */
package com.pelnevel.android.lyyd.feedback.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.feedback.R;
import com.pelnevel.android.lyyd.feedback.entity.FeedbackRecord;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the feedback history: content, type and submit time.
 */
public class FeedbackRecordAdapter extends BaseAdapter {

    private List<FeedbackRecord> data = new ArrayList<>();

    public void setData(List<FeedbackRecord> list) {
        // The caller's list is kept, not a copy; null becomes an empty list so getCount is 0.
        data = list == null ? new ArrayList<FeedbackRecord>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public FeedbackRecord getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_item_record, parent, false);
        }
        // No holder is cached in the row: each text view is found by id on every call, and the
        // time is formatted with the shared TimeUtil.DATE_TIME_FORMAT.
        FeedbackRecord record = getItem(position);
        ((TextView) convertView.findViewById(R.id.feedback_record_content)).setText(record.content);
        ((TextView) convertView.findViewById(R.id.feedback_record_type)).setText(record.typeName);
        ((TextView) convertView.findViewById(R.id.feedback_record_time)).setText(TimeUtil.DATE_TIME_FORMAT.format(record.time));
        return convertView;
    }
}

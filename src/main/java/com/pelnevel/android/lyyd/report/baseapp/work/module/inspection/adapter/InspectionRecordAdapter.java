/*
 * List adapter for inspection check records that shows each record's JCJLMC as the row title.
 * Callers can rename or remove a record in place by its XLH key, after which the list is
 * refreshed.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.CheckRecord;

import java.util.ArrayList;
import java.util.List;

public class InspectionRecordAdapter extends BaseAdapter{

    private List<CheckRecord> data;

    public void setData(List<CheckRecord> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 更新名称
     */
    public void updateItem(String xlh, String name) {
        // Requires setData with a non-null list first, and each record's XLH must be non-null.
        // Only the first record whose XLH equals xlh is renamed; if none matches, the list is just
        // refreshed.
        for (CheckRecord record : data) {
            if (record.XLH.equals(xlh)) {
                record.JCJLMC = name;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 删除记录
     */
    public void deleteItem(String xlh) {
        // Collects at most the first match, then removes it from the very list passed to setData,
        // so that list must be mutable and the caller sees the change.
        List<CheckRecord> records = new ArrayList<>();
        for (CheckRecord record : data) {
            if (record.XLH.equals(xlh)) {
                records.add(record);
                break;
            }
        }
        data.removeAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public CheckRecord getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder viewHolder = null;
        // Views are inflated and looked up only for a fresh row; recycled rows reuse the tagged
        // holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutRes.item_inspection_record, parent, false);
            viewHolder.contentView = (TextView) convertView.findViewById(IdRes.tvContent);
            viewHolder.titleView = (TextView) convertView.findViewById(IdRes.tvWeek);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CheckRecord record = getItem(position);
        viewHolder.titleView.setText(record.JCJLMC);
        return convertView;
    }

    static class ViewHolder {
        TextView titleView, contentView;
    }
}

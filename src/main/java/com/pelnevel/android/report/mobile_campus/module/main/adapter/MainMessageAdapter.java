/*
 * Backs a ListView of home-page notifications: setData replaces the internal list and addData
 * appends to it. getView inflates the notification row only for a new row view and caches its
 * widgets in a ViewHolder tag. It fills the title and brief from each MainNotification's TITLE and
 * CONTENT.
 */
package com.pelnevel.android.report.mobile_campus.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页adapter数据
 */
public class MainMessageAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setData and addData copy the caller's items into it rather than
     * keeping the caller's list.
     */
    private List<MainNotification> mDatas = new ArrayList<MainNotification>();
    private Context context;

    public MainMessageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MainNotification> data) {
        // Clearing before copying makes this a full replacement. A null list throws in addAll
        // after the old items are already gone.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items, for example a further page. A null list throws.
     */
    public void addData(List<MainNotification> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public MainNotification getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // attached as the tag. Otherwise the holder stored on the recycled view is reused, so
        // findViewById runs only once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(MobileCampusResources.LayoutRes.mobile_campus_item_view_notification, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MainNotification item = getItem(position);
        viewHolder.title.setText(item.TITLE);
        viewHolder.brief.setText(item.CONTENT);
        return convertView;
    }

    /**
     * Looks up the row's widgets once, so getView can refill a recycled row directly.
     */
    public class ViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView brief;

        public ViewHolder(View itemView) {
            icon = (ImageView) itemView.findViewById(MobileCampusResources.IdRes.item_main_notification_icon);
            title = (TextView) itemView.findViewById(MobileCampusResources.IdRes.item_main_notification_title);
            brief = (TextView) itemView.findViewById(MobileCampusResources.IdRes.item_main_notification_brief);
        }
    }
}

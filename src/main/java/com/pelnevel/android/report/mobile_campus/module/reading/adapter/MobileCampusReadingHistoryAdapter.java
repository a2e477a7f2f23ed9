/*
 * Shows BaseReadingData records as list rows with a cover, a title and four labelled fields.
 * setData replaces the list, addData appends a further page and clear empties it, each followed by
 * notifyDataSetChanged so the list redraws. getView binds rows through a cached HistoryViewHolder
 * kept in each row's tag.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.ImageUrls;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.BaseReadingData;

import java.util.ArrayList;

/**
 * Description 显示历史结果的adapter
 *
 */
public class MobileCampusReadingHistoryAdapter extends BaseAdapter {
    /**
     * Starts as an empty list so addData and clear work before any setData; setData may replace it
     * with the caller's own list.
     */
    private ArrayList<BaseReadingData> data = new ArrayList<>();

    /**
     * Keeps the caller's list, so later addData and clear change that same list; passing null
     * leaves getCount at zero but makes addData and clear throw.
     */
    public void setData(ArrayList<BaseReadingData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page: for example, 10 rows plus a page of 10 gives 20 rows, and the
     * existing rows keep their positions.
     */
    public void addData(ArrayList<BaseReadingData> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place rather than replacing it, so a list handed to setData is cleared
     * too.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public BaseReadingData getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context mContext = parent.getContext();
        HistoryViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new HistoryViewHolder();
            // Inflates the history-row layout once per new row; the children found here go into
            // the holder tag for reuse.
            convertView = LayoutInflater.from(mContext).inflate(MobileCampusResources.LayoutRes.mobile_campus_item_reading_history, parent, false);
            viewHolder.image = (ImageView) convertView.findViewById(MobileCampusResources.IdRes.img);
            viewHolder.title = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvTitle);
            viewHolder.author = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvAuthor);
            viewHolder.publishing = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvPublishing);
            viewHolder.location = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvLocation);
            viewHolder.callNumber = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvID);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HistoryViewHolder) convertView.getTag();
        }

        BaseReadingData myBooking = getItem(position);

        // A non-empty TP becomes a URL through ydImageUrl; otherwise an empty string is loaded,
        // with the default book drawable in every drawable slot.
        ImageUrlHelper.displayImage(0, TextUtils.isEmpty(myBooking.TP) ? "" : ImageUrls.ydImageUrl(myBooking.TP), viewHolder.image, ImageOptionsFactory.buildImageOptions(
                    0,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    true));
        viewHolder.title.setText(myBooking.SJMC);
        // String concatenation prints a null field as "null" after its label.
        viewHolder.author.setText("作者：" + myBooking.ZZ);
        viewHolder.publishing.setText("出版社：" + myBooking.CBS);
        viewHolder.location.setText("馆藏地：" + myBooking.GCD);
        viewHolder.callNumber.setText("索书号：" + myBooking.SQH);

        return convertView;
    }

    static class HistoryViewHolder {
        ImageView image;
        TextView title;
        TextView author;
        TextView publishing;
        TextView location;
        TextView callNumber;
    }
}

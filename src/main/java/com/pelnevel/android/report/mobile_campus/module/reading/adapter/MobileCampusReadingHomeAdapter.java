/*
 * Lists HomePageData.CurrentBorrowBean records, giving each row a cover, a title, the borrow and
 * return dates and a due-date status. setData swaps the list and redraws. getView reuses rows
 * through a cached HomeViewHolder and picks the status from the day count DAY: days left, due now,
 * or overdue with the renew label hidden.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.pelnevel.android.report.mobile_campus.module.reading.entity.HomePageData;

import java.util.ArrayList;

/**
 * Description 显示首页结果的adapter
 *
 */
public class MobileCampusReadingHomeAdapter extends BaseAdapter {
    /**
     * Null until setData; getCount reports zero rows meanwhile.
     */
    private ArrayList<HomePageData.CurrentBorrowBean> data;

    public void setData(ArrayList<HomePageData.CurrentBorrowBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public HomePageData.CurrentBorrowBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context mContext = parent.getContext();
        HomeViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new HomeViewHolder();
            // Inflates the home-row layout once; renew and dueDate are children that the other
            // reading adapters do not bind.
            convertView = LayoutInflater.from(mContext).inflate(MobileCampusResources.LayoutRes.mobile_campus_item_reading_home, parent, false);
            viewHolder.image = (ImageView) convertView.findViewById(MobileCampusResources.IdRes.img);
            viewHolder.title = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvTitle);
            viewHolder.author = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvAuthor);
            viewHolder.publishing = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvPublishing);
            viewHolder.renew = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvRenew);
            viewHolder.dueDate = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvDate);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HomeViewHolder) convertView.getTag();
        }

        HomePageData.CurrentBorrowBean myBorrow = getItem(position);

        // An empty TP loads the empty URI, so a recycled row drops its earlier cover for the default.
        ImageUrlHelper.displayImage(0, TextUtils.isEmpty(myBorrow.TP) ? "" : ImageUrls.ydImageUrl(myBorrow.TP), viewHolder.image, ImageOptionsFactory.buildImageOptions(
                    0,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    true));
        viewHolder.title.setText(myBorrow.SJMC);
        // The author and publishing views are reused here to show JYRQ and YHRQ, each behind its
        // own date label.
        viewHolder.author.setText("借书日期：" + myBorrow.JYRQ);
        viewHolder.publishing.setText("还书日期：" + myBorrow.YHRQ);

        // DAY is a string and must parse as an integer, or parseInt throws NumberFormatException;
        // it is parsed anew in each branch. Every branch sets visibility, colour and text, so a
        // recycled row never keeps the previous item's state. Positive, for example "3": renew is
        // shown and the common_color_1 text reads "还剩3天".
        if (Integer.parseInt(myBorrow.DAY) > 0) {
            viewHolder.renew.setVisibility(View.VISIBLE);
            viewHolder.dueDate.setTextColor(mContext.getResources().getColor(MobileCampusResources.ColorRes.common_color_1));
            viewHolder.dueDate.setText("还剩" + myBorrow.DAY + "天");
        } else if (Integer.parseInt(myBorrow.DAY) == 0) {
            viewHolder.renew.setVisibility(View.VISIBLE);
            viewHolder.dueDate.setTextColor(mContext.getResources().getColor(MobileCampusResources.ColorRes.common_color_1));
            viewHolder.dueDate.setText("即将逾期");
        } else {
            viewHolder.renew.setVisibility(View.GONE);
            viewHolder.dueDate.setTextColor(Color.parseColor("#F23C3C"));
            viewHolder.dueDate.setText("逾期" + String.valueOf(Math.abs(Integer.parseInt(myBorrow.DAY))) + "天");
        }

        return convertView;
    }

    /**
     * Cached children of one borrow row, kept in the row's tag.
     */
    static class HomeViewHolder {
        ImageView image;
        TextView title;
        TextView author;
        TextView publishing;
        TextView renew;
        TextView dueDate;
    }
}

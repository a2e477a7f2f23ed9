/*
 * Binds Search results to list rows with a cover, labelled fields and a heart icon that reflects
 * COLLECTXLH. Taps on that heart are forwarded to an OnCollectClickListener along with the row
 * position. setData replaces the list and addData appends a further page, both followed by
 * notifyDataSetChanged. getView reuses rows via a SearchViewHolder kept in the row tag, and what a
 * heart tap does is left entirely to the listener.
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
import com.pelnevel.android.report.mobile_campus.module.reading.entity.Search;

import java.util.ArrayList;

/**
 * Description 显示搜索结果的adapter
 *
 */
public class MobileCampusReadingSearchAdapter extends BaseAdapter {
    /**
     * Null until setData; getCount reports zero rows meanwhile.
     */
    private ArrayList<Search> data;

    /**
     * Callback for heart taps; it receives the tapped view and the adapter position of its row.
     */
    public interface OnCollectClickListener {
        void onCollectClick(View view, int position);
    }

    /**
     * Optional; while it is null, heart taps do nothing.
     */
    private OnCollectClickListener onClickCollectListener;

    public void setOnClickCollectListener(OnCollectClickListener onClickCollectListener) {
        this.onClickCollectListener = onClickCollectListener;
    }

    /**
     * Appends to the list from setData, so setData with a non-null list must come first; a page of
     * 10 after 20 rows gives 30 and keeps the earlier positions.
     */
    public void addData(ArrayList<Search> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so a later addData appends into that same list.
     */
    public void setData(ArrayList<Search> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Search getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context mContext = parent.getContext();
        SearchViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new SearchViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(MobileCampusResources.LayoutRes.mobile_campus_item_reading_search, parent, false);
            viewHolder.image = (ImageView) convertView.findViewById(MobileCampusResources.IdRes.img);
            viewHolder.title = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvTitle);
            viewHolder.author = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvAuthor);
            viewHolder.publishing = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvPublishing);
            viewHolder.location = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvLocation);
            viewHolder.callNumber = (TextView) convertView.findViewById(MobileCampusResources.IdRes.tvID);
            viewHolder.favourite = (ImageView) convertView.findViewById(MobileCampusResources.IdRes.imgFavourite);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SearchViewHolder) convertView.getTag();
        }

        Search search = getItem(position);

        // An empty TP loads the empty URI, so a recycled row drops its earlier cover for the default.
        ImageUrlHelper.displayImage(0, TextUtils.isEmpty(search.TP) ? "" : ImageUrls.ydImageUrl(search.TP), viewHolder.image, ImageOptionsFactory.buildImageOptions(
                    0,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    true));
        viewHolder.title.setText(search.SJMC);
        viewHolder.author.setText("作者：" + search.ZZ);
        viewHolder.publishing.setText("出版社：" + search.CBS);
        viewHolder.location.setText("馆藏地：" + search.GCD);
        viewHolder.callNumber.setText("索书号：" + search.SQH);

        // Outline heart when COLLECTXLH is null or empty, filled heart otherwise; both branches
        // set the image, so a recycled row loses the previous item's icon.
        if (TextUtils.isEmpty(search.COLLECTXLH)) {
            viewHolder.favourite.setImageResource(MobileCampusResources.DrawableRes.mobile_campus_reading_icon_heart_default);
        } else {
            viewHolder.favourite.setImageResource(MobileCampusResources.DrawableRes.mobile_campus_reading_icon_heart);
        }

        // A fresh listener is set on each bind so that it captures this call's position, and
        // reused rows therefore report their current position. The field is read at click time, so
        // a listener set after binding still receives taps.
        viewHolder.favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCollectListener != null) {
                    onClickCollectListener.onCollectClick(v, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one row's child views, including the heart that receives the click listener.
     */
    static class SearchViewHolder {
        ImageView image;
        ImageView favourite;
        TextView title;
        TextView author;
        TextView publishing;
        TextView location;
        TextView callNumber;
    }
}

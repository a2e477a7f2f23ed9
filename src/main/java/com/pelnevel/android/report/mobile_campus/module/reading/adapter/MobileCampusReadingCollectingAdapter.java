/*
 * Binds a list of SearchMyCollect records to rows of an AdapterView, reusing the search-row
 * layout. setData swaps in a new list and triggers a redraw, and getCount, getItem and getView
 * then read that list by position. getView inflates a row only when none is recycled and caches
 * its child views in a CollectingViewHolder stored as the row's tag. On every call it rebinds the
 * cover, the labelled text fields and the heart icon from the item.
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
import com.pelnevel.android.report.mobile_campus.module.reading.entity.SearchMyCollect;

import java.util.ArrayList;

/**
 * Description 显示收藏结果的adapter
 *
 */
public class MobileCampusReadingCollectingAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; null until setData is called, which getCount reports as zero
     * rows.
     */
    private ArrayList<SearchMyCollect> data;

    /**
     * Replaces the list wholesale and keeps the caller's own list, so later changes to that list
     * show up on the next redraw.
     */
    public void setData(ArrayList<SearchMyCollect> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public SearchMyCollect getItem(int position) {
        // Expects position in 0..getCount()-1; a null list or an out-of-range index throws.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they refer to different records once the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context mContext = parent.getContext();
        CollectingViewHolder viewHolder;

        // A null convertView means no recycled row is available, so children are looked up once
        // here and kept in the tag; scrolling then avoids repeated findViewById calls.
        if (convertView == null) {
            viewHolder = new CollectingViewHolder();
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
            viewHolder = (CollectingViewHolder) convertView.getTag();
        }

        SearchMyCollect myCollect = getItem(position);

        // An empty TP skips ydImageUrl and hands the loader an empty string; the same default book
        // drawable is given in all three drawable slots of the options.
        ImageUrlHelper.displayImage(0, TextUtils.isEmpty(myCollect.TP) ? "" : ImageUrls.ydImageUrl(myCollect.TP), viewHolder.image, ImageOptionsFactory.buildImageOptions(
                    0,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    true));
        viewHolder.title.setText(myCollect.SJMC);
        // Each label is concatenated with the raw field, so a null field shows as the text "null"
        // after its label.
        viewHolder.author.setText("作者：" + myCollect.ZZ);
        viewHolder.publishing.setText("出版社：" + myCollect.CBS);
        viewHolder.location.setText("馆藏地：" + myCollect.GCD);
        viewHolder.callNumber.setText("索书号：" + myCollect.SQH);
        // The heart view is set GONE on each bind, but its drawable is still picked below: filled
        // when COLLECTXLH is non-empty, the default outline otherwise.
        viewHolder.favourite.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(myCollect.COLLECTXLH)) {
            viewHolder.favourite.setImageResource(MobileCampusResources.DrawableRes.mobile_campus_reading_icon_heart);
        } else {
            viewHolder.favourite.setImageResource(MobileCampusResources.DrawableRes.mobile_campus_reading_icon_heart_default);
        }

        return convertView;
    }

    /**
     * Caches the child views of one row; one instance lives in each row's tag.
     */
    static class CollectingViewHolder {
        ImageView image;
        ImageView favourite;
        TextView title;
        TextView author;
        TextView publishing;
        TextView location;
        TextView callNumber;
    }
}

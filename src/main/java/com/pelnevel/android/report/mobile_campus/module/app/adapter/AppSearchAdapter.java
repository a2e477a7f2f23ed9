/*
 * Shows search results as rows of an icon and a name, built from a list of DATABean items. setData
 * replaces the list and refreshes the view; a null list shows no rows. Each icon is loaded through
 * ImageUrlHelper from the item's YYTB value, which ImageUrls turns into a URL. The default app
 * icon serves as the placeholder, empty and failure image.
 */
package com.pelnevel.android.report.mobile_campus.module.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.commond.ImageUrls;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo.DATABean;

import java.util.ArrayList;

/**
 * App搜索结果的适配器
 *
 */
public class AppSearchAdapter extends BaseAdapter {

    private ArrayList<DATABean> data;

    /**
     * The list is held by reference, so later changes the caller makes to it show after the next
     * refresh.
     */
    public void setData(ArrayList<DATABean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public DATABean getItem(int position) {
        // Relies on setData having supplied a list; with null data getCount is 0, so no rows
        // request items.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        SearchViewHolder suggesViewHolder;
        // The two child views are looked up once per inflated row and kept in the tag, so recycled
        // rows skip findViewById.
        if (convertView == null) {
            suggesViewHolder = new SearchViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mobile_campus_app_search, parent, false);
            suggesViewHolder.icon = (ImageView) convertView.findViewById(R.id.img);
            suggesViewHolder.name = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(suggesViewHolder);
        } else {
            suggesViewHolder = (SearchViewHolder) convertView.getTag();
        }

        DATABean item = getItem(position);
        ImageOptions imageOptions = ImageUrlHelper.buildImageOptions(0, R.drawable.default_app_icon,
                R.drawable.default_app_icon, R.drawable.default_app_icon, true);
        // The image request runs on every bind, so a recycled row's icon is replaced by the
        // current item's icon.
        ImageUrlHelper.displayImage(0, ImageUrls.ydImageUrl(item.getYYTB()), suggesViewHolder.icon, imageOptions);
        suggesViewHolder.name.setText(item.getYYMC());
        return convertView;
    }

    static class SearchViewHolder {
        ImageView icon;
        TextView name;
    }

}

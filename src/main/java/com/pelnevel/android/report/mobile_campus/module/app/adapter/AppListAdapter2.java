/*
 * Backs a grid with the apps of one group. It inflates one item per app and reuses recycled views
 * through an ItemViewHolder kept in the view's tag. Each item shows the app name, the icon loaded
 * from its YYTB path with a default icon in every placeholder, and a delete mark shown only while
 * removeMode is set. A tap passes the app and the groupPosition given at construction to the
 * listener, so one listener can serve the adapters of all groups.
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
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

import java.util.List;

/**
 * Grid of the apps of one group (YDAPPInfo.DATA). Each app shows icon, name and (in remove mode)
 * a remove mark; a tap reports the app with the index of its group.
 */
public class AppListAdapter2 extends BaseAdapter {

    private Context context;
    private List<YDAPPInfo.DATABean> apps;
    private int groupPosition;
    private AppItemClickListener listener;
    /**
     * Starts true, so the marks show until setRemoveMode(false). setRemoveMode doesn't notify the
     * grid, so a change shows only once views are bound again.
     */
    private boolean removeMode = true;

    public AppListAdapter2(Context context, List<YDAPPInfo.DATABean> apps, int groupPosition) {
        this.context = context;
        this.apps = apps;
        this.groupPosition = groupPosition;
    }

    /**
     * true shows the remove mark on every app.
     */
    public void setRemoveMode(boolean removeMode) {
        this.removeMode = removeMode;
    }

    public void setOnAppClickListener(AppItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing and getItem is never reached.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public YDAPPInfo.DATABean getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Inflation and the view lookups run only for a new view; a recycled one brings its holder
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mobile_campus_apppage_app_item, parent, false);
            holder = new ItemViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.appage_app_item_name);
            holder.icon = (ImageView) convertView.findViewById(R.id.appage_app_item_iv);
            holder.removeButton = (ImageView) convertView.findViewById(R.id.imgAddOrMinus);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        final YDAPPInfo.DATABean item = getItem(position);
        holder.name.setText(item.getYYMC());
        // The same default icon is passed for all three drawable arguments, so loading, failure
        // and an empty path look alike.
        ImageOptions imageOptions = ImageUrlHelper.buildImageOptions(0, R.drawable.default_app_icon, R.drawable.default_app_icon, R.drawable.default_app_icon, true);
        ImageUrlHelper.displayImage(0, ImageUrls.ydImageUrl(item.getYYTB()), holder.icon, imageOptions);
        holder.removeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.mobile_campus_delete));
        holder.removeButton.setVisibility(removeMode ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind, so a recycled view reports the app now at its
        // position and not the one it showed before. With no listener set, the tap does nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAppClick(item, groupPosition);
                }
            }
        });
        return convertView;
    }

    public interface AppItemClickListener {
        /**
         * @param position index of the app's group
         */
        void onAppClick(YDAPPInfo.DATABean data, int position);
    }

    private static class ItemViewHolder {
        private TextView name;
        private ImageView icon;
        private ImageView removeButton;
    }
}

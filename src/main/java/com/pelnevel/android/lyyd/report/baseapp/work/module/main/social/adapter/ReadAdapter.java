/*
 * Binds a list of NewInfo items into rows of social_read_item_list showing a cover image, title,
 * formatted publish time and view count. The adapter keeps the caller's list reference, so later
 * changes to that list appear after notifyDataSetChanged. Rows are recycled through a ViewHolder
 * stored in each view's tag.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.List;

public class ReadAdapter extends BaseAdapter {
    private List<NewInfo> mDateList;
    private Context mContext;
    private LayoutInflater inflater;

    public ReadAdapter(Context context, List<NewInfo> dateList) {
        this.mDateList = dateList;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return mDateList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View mView = null;
        // A new row is inflated against the parent with attachToRoot false, so it gets the
        // parent's layout params without being added. Its child views are looked up once and
        // cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            mView = inflater.inflate(AppResources.LayoutRes.social_read_item_list, parent, false);
            holder.avatar = (ImageView) mView.findViewById(AppResources.IdRes.social_news_head_iv);
            holder.title= (TextView) mView.findViewById(AppResources.IdRes.social_news_head_title);
            holder.time= (TextView) mView.findViewById(AppResources.IdRes.social_news_head_time);
            holder.readCount= (TextView) mView.findViewById(AppResources.IdRes.social_news_head_read_num);
            mView.setTag(holder);
        } else {
            mView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        NewInfo newInfo=mDateList.get(position);
        holder.title.setText(newInfo.getTITLE());
        // The item's publish time and server time are both handed to TimeUtil.formatTime with an
        // empty third argument.
        holder.time.setText(TimeUtil.formatTime(newInfo.getPUBLISHTIME(),newInfo.getSERVERSTIMES(),""));
        // For example, a view count of 120 is shown as "120  阅读", with two spaces.
        holder.readCount.setText(newInfo.getVIEWNUM()+"  阅读");
        // These options are rebuilt for every bound row. The divider grey colour serves as the
        // placeholder and failure image for the cover.
        ImageOptions imageOptions1= ImageUrlHelper.buildImageOptions(0
                , AppResources.ColorRes.divider_grey
                , AppResources.ColorRes.divider_grey
                , AppResources.ColorRes.divider_grey
                , true);
        ImageUrlHelper.displayImage(0,ImageUrlHelper.getPictureUrl(newInfo.getCOVER()),holder.avatar,imageOptions1);
        return mView;
    }

    /**
     * Holds the four child views of one inflated row so that recycled rows skip findViewById.
     */
    public class ViewHolder {
        private TextView title;
        private TextView time;
        private TextView readCount;
        private ImageView avatar;
    }
}

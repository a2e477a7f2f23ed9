/*
 * Binds one announcement row: title, department and publish time as text, plus a pin marker and an
 * unread marker whose visibility comes from string flags on the item.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AnnouncementInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;

import java.util.List;

public class AnnouncementAdapter extends CommonAdapter<AnnouncementInfo> {

    public AnnouncementAdapter(Context context, List<AnnouncementInfo> datas, int itemLayoutViewId) {
        super(context, datas, itemLayoutViewId);
    }

    @Override
    public void convert(AdapterViewHolder holder, AnnouncementInfo item, int position) {
        ((TextView) holder.findView(IdRes.ann_item_title)).setText(item.getBT());
        ((TextView) holder.findView(IdRes.ann_item_department)).setText(item.getBMMC());
        // A time longer than 10 characters is cut to its first 10, so a 19-character timestamp
        // shows only its leading 10. Shorter or null values are set unchanged.
        if(item.getFBSJ()!=null&&item.getFBSJ().length()>10) {
            ((TextView) holder.findView(IdRes.ann_item_time)).setText(item.getFBSJ().substring(0,10));
        }else {
            ((TextView) holder.findView(IdRes.ann_item_time)).setText(item.getFBSJ());
        }

        // Each visibility check sets both branches explicitly, so the result never depends on what
        // the view showed before.
        if(item.getFBSJ()!=null&&"0".equals(item.getSFZD())) {
            holder.findView(IdRes.tip_img).setVisibility(View.GONE);
        }else {
            holder.findView(IdRes.tip_img).setVisibility(View.VISIBLE);
        }

        // The read flag must be exactly "true". Null or any other text, such as "TRUE", shows the
        // unread icon.
        if(item.getISREADED()!=null&&item.getISREADED().equals("true")) {
            holder.findView(IdRes.IsRead_icon).setVisibility(View.GONE);
        }else {
            holder.findView(IdRes.IsRead_icon).setVisibility(View.VISIBLE);
        }
    }
}

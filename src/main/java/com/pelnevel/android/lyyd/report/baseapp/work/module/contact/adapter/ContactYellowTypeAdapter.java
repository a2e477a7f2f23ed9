/*
 * Shows a flat list of DepPhoneListBean entries. Each row has a coloured letter icon from the
 * first character of XM, the name, the SJHM number, and message and phone buttons. Button taps go
 * to the OnContactClickListener with type 0 for message and 1 for phone, always passing an empty
 * string as gh. The letter colour cycles by position in the same four-colour order as
 * AddressBookExpandableAdapter.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.YellowType;

import java.util.List;

public class ContactYellowTypeAdapter extends BaseAdapter {
    /**
     * Null until setDatas is called. getCount then returns 0, so getView is not reached.
     */
    private List<YellowType.DepPhoneListBean> datas;
    /**
     * Null until setOnContactListener is called. Button taps then skip the callback.
     */
    private OnContactClickListener onContactListener;

    public void setOnContactListener(OnContactClickListener onContactListener) {
        this.onContactListener = onContactListener;
    }

    public void setDatas(List<YellowType.DepPhoneListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (null == datas)? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public YellowType.DepPhoneListBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ViewHolder viewHolder = null;
        // A view without a holder tag is inflated fresh. Otherwise the cached holder is reused.
        if (null == convertView || null == convertView.getTag()) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contact_yellow_type,parent,false);
            viewHolder.img = (ImageView) convertView.findViewById(IdRes.img);
            viewHolder.tvName = (TextView) convertView.findViewById(IdRes.tvName);
            viewHolder.tvSub = (TextView) convertView.findViewById(IdRes.tvSub);
            viewHolder.icon = (TextView) convertView.findViewById(IdRes.icon);
            viewHolder.imgMsg = (ImageView) convertView.findViewById(IdRes.imgMsg);
            viewHolder.imgPhone = (ImageView) convertView.findViewById(IdRes.imgPhone);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final YellowType.DepPhoneListBean item = getItem(position);

        // The first character of XM becomes the icon text. An empty XM leaves it blank but still
        // coloured.
        if (!TextUtils.isEmpty(item.XM)) {
            viewHolder.icon.setText(item.XM.substring(0, 1));
            setTextBackground(position, viewHolder.icon);
        } else {
            viewHolder.icon.setText("");
            setTextBackground(position, viewHolder.icon);
        }

        viewHolder.tvName.setText(item.XM);
        // The number line is hidden when SJHM is empty. The text is still set below, so a recycled
        // row does not keep an old number.
        if (!TextUtils.isEmpty(item.SJHM)) {
            viewHolder.tvSub.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvSub.setVisibility(View.GONE);
        }
        viewHolder.tvSub.setText(item.SJHM);
        viewHolder.tvSub.setEnabled(false);

        // The phone button is shown only when there is an SJHM to dial.
        if (TextUtils.isEmpty(item.SJHM)) {
            viewHolder.imgPhone.setVisibility(View.GONE);
        } else {
            viewHolder.imgPhone.setVisibility(View.VISIBLE);
        }

        // The listeners are rebuilt on every bind and capture the current item. The third argument
        // is always "", because these entries supply no GH.
        viewHolder.imgMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onContactListener) {
                    onContactListener.onContactClick(0, item.SJHM, "");
                }
            }
        });
        viewHolder.imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onContactListener) {
                    onContactListener.onContactClick(1, item.SJHM, "");
                }
            }
        });

        return convertView;
    }

    /**
     * Cycles green, pink, yellow, blue by row position. For example, position 6 gives 6 % 4 = 2,
     * which is yellow.
     */
    private void setTextBackground(int position, TextView textView) {
        switch (position % 4) {
            case 0:
                textView.setBackgroundResource(AppResources.DrawableRes.green_circle);
                break;
            case 1:
                textView.setBackgroundResource(AppResources.DrawableRes.pink_circle);
                break;
            case 2:
                textView.setBackgroundResource(AppResources.DrawableRes.yellow_circle);
                break;
            case 3:
                textView.setBackgroundResource(AppResources.DrawableRes.blue_circle);
                break;
        }
    }


    static class ViewHolder {
        TextView icon;
        TextView tvName;
        TextView tvSub;
        ImageView imgMsg;
        ImageView imgPhone;
        ImageView img;
    }
}

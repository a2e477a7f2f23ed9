/*
 * Lists saved search-history entries by name, each with a remove icon. The adapter holds the list
 * it is given, and remove and clear change that list in place, then refresh the view. Tapping the
 * remove icon deletes nothing by itself. It passes the row's item to the registered
 * OnRemoveClickListener, which decides what to do.
 */
package com.pelnevel.android.report.mobile_campus.module.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo.DATABean;

import java.util.List;

/**
 * 存放搜索历史的适配器
 *
 */
public class AppSearchCacheAdapter extends BaseAdapter {

    List<DATABean> datas;

    /**
     * Returns the live list, so the caller sees every removal and clear made through the adapter.
     */
    public List<DATABean> getDatas() {
        return datas;
    }

    public void setDatas(List<DATABean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Removal relies on the bean's equals; an absent bean leaves the list unchanged. Both remove
     * and clear need setDatas to have supplied a non-null list first.
     */
    public void remove(DATABean bean) {
        datas.remove(bean);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public DATABean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        CacheViewHolder suggesViewHolder;
        if (convertView == null) {
            suggesViewHolder = new CacheViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mobile_campus_view_app_cache, parent, false);
            suggesViewHolder.name = (TextView) convertView.findViewById(R.id.tvName);
            suggesViewHolder.removeButton = (ImageView) convertView.findViewById(R.id.imgRemove);
            convertView.setTag(suggesViewHolder);
        } else {
            suggesViewHolder = (CacheViewHolder) convertView.getTag();
        }

        final DATABean item = getItem(position);
        suggesViewHolder.name.setText(item.getYYMC());
        // A new listener is attached on every bind, so a recycled row reports its current item,
        // not the one it showed before.
        suggesViewHolder.removeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickRemoveListener != null)
                    onClickRemoveListener.onRemove(item);

            }
        });
        return convertView;
    }

    static class CacheViewHolder {
        TextView name;
        ImageView removeButton;
    }

    /**
     * Stays null until set; remove taps are then ignored.
     */
    private OnRemoveClickListener onClickRemoveListener;

    public void setOnClickRemoveListener(OnRemoveClickListener onClickRemoveListener) {
        this.onClickRemoveListener = onClickRemoveListener;
    }

    public interface OnRemoveClickListener {
        void onRemove(DATABean bean);
    }

}

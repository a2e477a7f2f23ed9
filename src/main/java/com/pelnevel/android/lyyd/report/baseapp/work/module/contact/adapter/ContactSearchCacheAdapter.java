/*
 * Lists saved contact search history by XM in a ListView, with a remove button on each row. A tap
 * on remove does not change the list itself. It hands the entry to the OnRemoveClickListener, and
 * the data changes only when remove, clear or setDatas is called.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.SearchAddressBook;

import java.util.List;

public class ContactSearchCacheAdapter extends BaseAdapter {
    /**
     * Null until setDatas is called. getCount copes with null, but remove, clear and getItem need
     * the list to be set.
     */
    List<SearchAddressBook.AddressBookListBean> datas;

    public List<SearchAddressBook.AddressBookListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SearchAddressBook.AddressBookListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Uses List.remove(Object), which drops the first element the list considers equal to cache,
     * then redraws.
     */
    public void remove(SearchAddressBook.AddressBookListBean cache) {
        datas.remove(cache);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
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
    public SearchAddressBook.AddressBookListBean getItem(final int position) {
        return datas.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder viewHolder = null;
        // Rows are reused whenever a convertView is given, and its tag is taken to be this
        // adapter's ViewHolder.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contact_search_cache,parent,false);
            viewHolder.tvName = (TextView) convertView.findViewById(IdRes.tvName);            
            viewHolder.imgRemove = (ImageView) convertView.findViewById(IdRes.imgRemove);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SearchAddressBook.AddressBookListBean item = getItem(position);
        viewHolder.tvName.setText(item.XM);        
        // The listener is replaced on every bind and captures the current item, so a recycled row
        // removes what it now shows.
        viewHolder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickRemoveListener) {
                    onClickRemoveListener.onRemoveClick(item);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView imgRemove;
    }

    /**
     * Null until setOnClickRemoveListener is called. Remove taps do nothing until then.
     */
    private OnRemoveClickListener onClickRemoveListener;

    public void setOnClickRemoveListener(OnRemoveClickListener onClickRemoveListener) {
        this.onClickRemoveListener = onClickRemoveListener;
    }

    public interface OnRemoveClickListener {
        void onRemoveClick(SearchAddressBook.AddressBookListBean cache);
    }
}

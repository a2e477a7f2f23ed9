/*
 * BaseAdapter whose rows come from AdapterViewHolder.get with the recycled convertView and are
 * then filled by the subclass's convert. The adapter keeps the caller's list itself, not a copy,
 * so changes made to that list show up after notifyDataSetChanged.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over a list: each row is the item layout, reused through
 * AdapterViewHolder, and subclasses fill it in convert. A null list counts as empty.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    /** Shows another list; the caller calls notifyDataSetChanged. */
    public void setDatas(List<T> datas) {
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows, so the ListView never calls getItem or getView while mDatas
        // is null.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from the List.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when items are inserted or removed before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is handed on so a recycled row can be reused; convert must therefore set
        // every view it uses, or a reused row keeps the previous item's values.
        AdapterViewHolder holder = AdapterViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(AdapterViewHolder holder, T item, int position);
}

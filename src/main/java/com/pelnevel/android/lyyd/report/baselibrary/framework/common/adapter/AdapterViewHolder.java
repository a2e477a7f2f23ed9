/*
 * Pairs each inflated list row with a holder stored as the row's tag, so an adapter's getView can
 * pass the recycled convertView to get() and receive the same holder instead of inflating again.
 * findView caches child lookups per holder, and the set helpers return the holder so calls chain,
 * e.g. get(...).setText(...).setImageResource(...).
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ListView、GridView通用适配器ViewHolder
 */
public class AdapterViewHolder {
    /** View层级布局装载类 */
    private final SparseArray<View> views;
    /** View条目 */
    private View convertView;
    /** 索引 */
    private int position;

    /**
     * Inflates without attaching to parent, as adapter rows require, and tags the row with this
     * holder, which is what lets get() recover it on reuse.
     */
    private AdapterViewHolder(Context context, ViewGroup parent, int layoutId,
                              int position) {
        this.position = position;
        this.views = new SparseArray<View>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        convertView.setTag(this);
    }

    /**
     * 获取ViewHolder对象，convertView为空时新建，否则复用其tag中的ViewHolder
     *
     * @param layoutId    条目的布局id
     * @param position    索引
     */
    public static AdapterViewHolder get(Context context, View convertView,
                                        ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new AdapterViewHolder(context, parent, layoutId, position);
        }
        // The cast expects a convertView that this class inflated. A reused holder takes the
        // position it is now shown at.
        AdapterViewHolder holder = (AdapterViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    /**
     * 获取条目
     */
    public View getConvertView() {
        return convertView;
    }

    /**
     * 通过控件的Id获取对应的控件，如果没有则加入View 层级布局装载类。为了避免ListView滑动时频繁的findViewById而导致界面卡顿
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // A lookup miss stores null, so the next call for that id runs findViewById again instead
        // of returning a cached view.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, e.g. setText on an ImageView id.
        return (T) view;
    }

    public AdapterViewHolder setText(int viewId, String value) {
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * MyColorID goes straight to TextView.setTextColor(int), which takes a color value, not a
     * resource id.
     */
    public AdapterViewHolder setTextColor(int viewId, int MyColorID) {
        TextView view = findView(viewId);
        view.setTextColor(MyColorID);
        return this;
    }

    public AdapterViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = findView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    public int getPosition() {
        return position;
    }
}

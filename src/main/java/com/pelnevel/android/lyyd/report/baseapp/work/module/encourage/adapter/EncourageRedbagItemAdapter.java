/*
 * Shows EncourageGetBuyDonateRecord entries, each rendered by an EncourageTexItem that gets the
 * update time and a message. Records whose doitmyself is "1" get the self-purchase text, and all
 * others get "<userName>赠送你一份奖励金计划". setData adopts the caller's list, and addData appends to that
 * same list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageGetBuyDonateRecord;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageTexItem;

import java.util.ArrayList;

public class EncourageRedbagItemAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself, not a copy, and stays null until setData is called.
     */
    private ArrayList<EncourageGetBuyDonateRecord> data;

    static class RedbagViewHolder {
        EncourageTexItem texItem;
    }

    public void setData(ArrayList<EncourageGetBuyDonateRecord> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * setData must come first; while data is null this throws NullPointerException, and the
     * appended items also land in the caller's list.
     */
    public void addData(ArrayList<EncourageGetBuyDonateRecord> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public EncourageGetBuyDonateRecord getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View root;
        Context mContext = viewGroup.getContext();
        EncourageRedbagItemAdapter.RedbagViewHolder redbagViewHolder;
        // A new row gets its EncourageTexItem looked up once and stored in the tag, and a recycled
        // row reads it back from the tag.
        if (view == null) {
            redbagViewHolder = new EncourageRedbagItemAdapter.RedbagViewHolder();
            root = LayoutInflater.from(mContext).inflate(AppResources.LayoutRes.view_encourage_redbag_item, viewGroup, false);
            redbagViewHolder.texItem = (EncourageTexItem) root.findViewById(AppResources.IdRes.encourageTexItem);
            root.setTag(redbagViewHolder);
        } else {
            root = view;
            redbagViewHolder = (EncourageRedbagItemAdapter.RedbagViewHolder) view.getTag();
        }
        EncourageGetBuyDonateRecord encourageGetBuyDonateRecord = getItem(i);
        // Only the exact string "1" selects the self text; any other value, such as "0", shows the
        // donor's name, and a null doitmyself throws NullPointerException.
        if (encourageGetBuyDonateRecord.doitmyself.equals("1")) {
            redbagViewHolder.texItem.setDate(encourageGetBuyDonateRecord.updatetime, "你自己购买了一份奖励金计划");
        } else {
            redbagViewHolder.texItem.setDate(encourageGetBuyDonateRecord.updatetime, encourageGetBuyDonateRecord.userName + "赠送你一份奖励金计划");
        }


        return root;
    }
}

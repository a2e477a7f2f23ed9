/*
 * Shows each saved search key as a row. When a ClearHistoryCallback is given, the row's clear
 * button reports that key back through the callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;

import java.util.List;

/**
 * 搜索历史记录adapter
 */
public class SearchHistoryListAdapter extends CommonAdapter<String> {
    public SearchHistoryListAdapter(Context context, List<String> data, int layoutId, ClearHistoryCallback clearHistoryCallback) {
        super(context, data, layoutId);
        mClearHistoryCallback = clearHistoryCallback;
    }

    @Override
    public void convert(AdapterViewHolder holder, final String searchKey, int position) {
        ((TextView) holder.findView(IdRes.search_history_item_tv_search_key)).setText(searchKey);
        //清空搜索记录的接口调用
        if (null != mClearHistoryCallback) {
            // The callback is fixed in the constructor, so either every row gets a clear listener
            // or none does. Rebinding replaces the listener, so a click reports the key bound
            // last.
            holder.findView(IdRes.search_history_item_iv_clear_btn)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mClearHistoryCallback.onClearHistory(searchKey);
                        }
                    });
        }
    }

    //清空搜索历史的接口回调
    private ClearHistoryCallback mClearHistoryCallback;

    //清空搜索历史的接口类
    public interface ClearHistoryCallback {
        /**
         * Receives the row's search key string, typed as Object.
         */
        void onClearHistory(Object object);
    }
}

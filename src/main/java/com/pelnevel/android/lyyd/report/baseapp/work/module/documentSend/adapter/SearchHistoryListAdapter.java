/*
 * Shows saved search keywords as rows, each with a clear button. A tap on that button hands that
 * row's keyword to the callback given at construction, so the owner of the list decides how the
 * entry is removed and refreshed.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;

import java.util.List;

/**
 *  搜索历史Adapter
 */
public class SearchHistoryListAdapter extends CommonAdapter<String> {

    /** 清除搜索记录Listener */
    public interface ClearHistoryCallback<T> {

        /**
         * This adapter always passes the row's keyword, a String, as t.
         */
        void onClearHistory(T t);
    }

    /**
     * Raw type, set once in the constructor; it may be null.
     */
    private ClearHistoryCallback mClearHistoryCallback;

    public SearchHistoryListAdapter(Context context, List<String> mDatas, int layoutId, ClearHistoryCallback clearHistoryCallback) {
        super(context, mDatas, layoutId);

        mClearHistoryCallback = clearHistoryCallback;
    }

    @Override
    public void convert(AdapterViewHolder holder, final String key, int position) {

        ((TextView) holder.findView(R.id.search_history_item_tv_search_key)).setText(key);

        // Because the callback never changes after construction, every row's clear button gets a
        // listener or none does.
        if (mClearHistoryCallback != null) {
            holder.findView(R.id.search_history_item_iv_clear_btn).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // key is final, so each listener keeps its own row's keyword rather than
                    // looking it up by position at tap time.
                    mClearHistoryCallback.onClearHistory(key);
                }
            });
        }
    }
}

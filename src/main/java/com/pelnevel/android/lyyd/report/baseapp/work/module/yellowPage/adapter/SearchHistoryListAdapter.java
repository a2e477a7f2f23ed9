/*
 * List adapter for past phone search keywords. Each row shows one keyword, and its clear button
 * reports that keyword to the callback given in the constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;

import java.util.List;

/**
 * @description 电话号码搜索记录适配器类
 */

public class SearchHistoryListAdapter extends CommonAdapter<String> {

    /**
     * May be null; in that case the clear buttons get no click handler.
     */
    private ClearHistoryCallback mClearHistoryCallback;

    public SearchHistoryListAdapter(Context context, List<String> strings, int layoutId, ClearHistoryCallback historyCallback) {
        super(context, strings, layoutId);
        mClearHistoryCallback = historyCallback;
    }

    public interface ClearHistoryCallback {
        void onClearHistory(Object o);
    }

    @Override
    public void convert(AdapterViewHolder holder, final String item, int position) {
        TextView tv_title = (TextView) holder.findView(AppResources.IdRes.search_history_item_tv_search_key);
        tv_title.setText(item);
        if (mClearHistoryCallback != null) {
            // The listener is set again on every bind, so a recycled row reports the keyword it
            // currently shows rather than the one it was first created for.
            holder.findView(AppResources.IdRes.search_history_item_iv_clear_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the row's keyword string, captured as a final variable, so the
                    // receiver can remove that entry.
                    mClearHistoryCallback.onClearHistory(item);
                }
            });
        }
    }
}

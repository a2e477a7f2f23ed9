/*
 * Callback that receives the view and its position when an item is long-pressed.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.adapter;

import android.view.View;

public interface ItemLongClickListener {
    void onItemLongClick(View v, int position);
}

/*
 * Callback that receives the clicked view and its position when an item is clicked.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position);
}

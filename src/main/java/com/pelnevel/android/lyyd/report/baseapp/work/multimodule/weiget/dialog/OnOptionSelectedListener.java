/*
 * Called by OptionListDialog with the exact string of the row tapped, just before the dialog
 * closes.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog;

/**
 * Told the option picked in an OptionListDialog.
 */
public interface OnOptionSelectedListener {
    void onSelected(String option);
}

/*
 * One method, onCancel, for code that reacts to a cancelled dialog.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

/**
 * Told when the user cancels a dialog.
 */
public interface OnCancelListener {

    void onCancel();
}

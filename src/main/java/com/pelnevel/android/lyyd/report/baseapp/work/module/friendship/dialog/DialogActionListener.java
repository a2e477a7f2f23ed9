/*
 * Callback pair a dialog invokes when it is confirmed or cancelled.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog;

public interface DialogActionListener {

    void onConfirm();

    void onCancel();

}

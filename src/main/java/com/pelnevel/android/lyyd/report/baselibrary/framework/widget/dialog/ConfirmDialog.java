package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

import android.content.Context;

/**
 * Asks to confirm a message. Confirm tells the callback and closes; cancel tells the cancel
 * listener (or the callback, when it is a ConfirmCallback2) and closes.
 */
public class ConfirmDialog extends BaseConfirmDialog {

    private ConfirmCallback callback;
    // Named in full: inside a Dialog the plain name means DialogInterface.OnCancelListener.
    private com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.OnCancelListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, String message, ConfirmCallback callback) {
        this(context, message, callback, null);
    }

    public ConfirmDialog(Context context, String message, ConfirmCallback callback,
                         com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.OnCancelListener cancelListener) {
        super(context);
        this.callback = callback;
        this.cancelListener = cancelListener;
        setMessage(message);
    }

    @Override
    public void onConfirm() {
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onCancel() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        if (callback instanceof ConfirmCallback2) {
            ((ConfirmCallback2) callback).onCancel();
        }
        dismiss();
    }
}

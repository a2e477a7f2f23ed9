/*
 * Passes the message and callback unchanged to ConfirmDialog and adds no behaviour of its own.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

import android.content.Context;

/**
 * The confirm dialog of the comment and post screens: a message, cancel and confirm.
 */
public class CommentConfirmDialog extends ConfirmDialog {

    public CommentConfirmDialog(Context context, String message, ConfirmCallback callback) {
        super(context, message, callback);
    }
}

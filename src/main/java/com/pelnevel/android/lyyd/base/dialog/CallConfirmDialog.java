/*
 * Thin ConfirmDialog subclass that passes an empty string as the base constructor's text and hands
 * the callback through unchanged. It adds no behavior of its own.
 */
package com.pelnevel.android.lyyd.base.dialog;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

/**
 * Asks before an action such as dialing a number: the caller sets the title and the message,
 * confirm tells the callback and closes, cancel tells a ConfirmCallback2 and closes.
 */
public class CallConfirmDialog extends ConfirmDialog {

    public CallConfirmDialog(Context context, ConfirmCallback callback) {
        super(context, "", callback);
    }
}

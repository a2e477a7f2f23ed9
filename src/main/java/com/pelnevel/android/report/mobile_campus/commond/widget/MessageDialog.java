/*
 * A one-button message dialog that builds its layout in the constructor through
 * BaseConfirmDialog's initLayout, so it is ready to show once created.
 */
package com.pelnevel.android.report.mobile_campus.commond.widget;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseConfirmDialog;

/**
 * A message with one button; the screen overrides onConfirmClick for what the button does.
 */
public class MessageDialog extends BaseConfirmDialog {

    public MessageDialog(Context context) {
        super(context);
        initLayout();
    }
}

/*
 * Adds nothing to BaseConfirmDialog: the constructor passes the context through, so the card, the
 * buttons and the 80% width come from there.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

import android.content.Context;

/**
 * A confirm dialog whose content holds an input; the subclass reads it in onConfirm and decides
 * when to close.
 */
public class BaseInputDialog extends BaseConfirmDialog {

    public BaseInputDialog(Context context) {
        super(context);
    }
}

/*
 * Only onConfirm must be written; confirm forwards to it unless an implementer overrides confirm
 * as well.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

/**
 * Told when the user confirms a dialog.
 */
public interface ConfirmCallback {

    void onConfirm();

    /**
     * The dialog's confirm path; by default the same as onConfirm.
     */
    default void confirm() {
        onConfirm();
    }
}

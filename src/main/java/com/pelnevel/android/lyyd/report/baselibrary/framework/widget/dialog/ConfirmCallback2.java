/*
 * Each default forwards to its button-named method, whose own default does nothing, so an
 * implementation that overrides none of the four reacts to neither button.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

/**
 * Told when the user confirms or cancels a dialog. A caller overrides either onConfirm/onCancel or
 * the button-named onConfirmClick/onCancelClick; the dialog calls onConfirm and onCancel.
 */
public interface ConfirmCallback2 extends ConfirmCallback {

    @Override
    default void onConfirm() {
        onConfirmClick();
    }

    default void onCancel() {
        onCancelClick();
    }

    default void onConfirmClick() {
    }

    default void onCancelClick() {
    }
}

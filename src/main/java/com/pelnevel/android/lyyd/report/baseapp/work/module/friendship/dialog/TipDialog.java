/*
 * Informational confirm dialog with a fixed tips title and one centered message. Confirm runs an
 * optional callback and then always closes the dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.DimenRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StyleRes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;

public class TipDialog extends BaseConfirmDialog {

    private ConfirmCallback callback;
    private TextView messageView;

    /**
     * 选择学校时没有找到学校的提示
     */
    public TipDialog(Context context) {
        // The default form shows the can-not-find-schools message and has no callback, so confirm
        // only dismisses.
        this(context, context.getString(StringRes.can_not_find_schools), null);
    }

    public TipDialog(Context context, String message, ConfirmCallback callback) {
        super(context);
        this.callback = callback;
        setupMessage(message);
    }

    private void setupMessage(String message) {
        setTitle(context.getString(StringRes.tips));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
        int padding = context.getResources().getDimensionPixelOffset(DimenRes.px_to_dip_20);
        messageView = new TextView(context);
        messageView.setLayoutParams(lp);
        // Left, right and bottom padding use the px_to_dip_20 dimension; there is no top padding.
        messageView.setPadding(padding, 0, padding, padding);
        messageView.setGravity(Gravity.CENTER);
        // Id from the current time truncated to int; nothing in this class references it.
        messageView.setId((int) System.currentTimeMillis());
        messageView.setTextAppearance(context, StyleRes.MediumText_Grey);
        messageView.setText(message);
        setContent(messageView);
    }

    @Override
    public void onConfirm() {
        // The callback runs before dismiss, and a null callback is skipped.
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

}

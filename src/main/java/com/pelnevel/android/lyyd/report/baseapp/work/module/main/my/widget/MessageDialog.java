/*
 * A confirmation dialog with large rounded corners that shows one message and closes when
 * confirmed.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseConfirmDialog;

/**
 * Description: 确认弹出框
 */
public class MessageDialog extends BaseConfirmDialog {

    public MessageDialog(Context context, String message) {
        super(context);
        initContent(message);
    }

    private void initContent(String message) {
        float cornerRadius = context.getResources().getDimension(R.dimen.coner_radius_large);
        setCornerRadius(cornerRadius);
        // A null message is shown as empty text rather than passed on.
        setMessage(message == null ? "":message);
        initLayout();
    }

    @Override
    public void onConfirm() {
        // Confirming only dismisses; no other action runs.
        dismiss();
    }

}

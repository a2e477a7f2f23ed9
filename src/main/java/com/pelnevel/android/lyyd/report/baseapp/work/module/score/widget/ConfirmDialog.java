/*
 * Sets up the base confirm dialog with large rounded corners, the given message and fixed button
 * labels and styles, and passes each button tap to an optional ConfirmCallback2 before closing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.widget;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

/**
 * 成绩页确认对话框
 */
public class ConfirmDialog extends BaseConfirmDialog {

    private String message = "";

    private ConfirmCallback2 listener;

    public ConfirmDialog(Context context,String message,ConfirmCallback2 listener) {
        super(context);
        this.message = message;
        this.listener = listener;
        // Runs after the fields are set because it reads message.
        initViews();
    }

    private void initViews() {
        setCornerRadius(mContext.getResources().getDimension(R.dimen.coner_radius_large));
        setMessage(message);
        setMessageStyle(R.style.MediumText_Black);
        // The confirm button shows the settings string, and the cancel button shows the score
        // notification OK string.
        setConfirmText(mContext.getResources().getString(R.string.settings));
        setConfirmTextStyle(R.style.MediumText_Blue);
        setCancelText(mContext.getResources().getString(R.string.score_settingnotification_ok));
        setCancelTextStyle(R.style.MediumText_Blue);
    }

    @Override
    public void onConfirmClick() {
        // A null listener is skipped, so the button only closes the dialog.
        if(listener!=null){
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onCancelClick() {
        if(listener!=null){
            listener.onCancel();
        }
        super.dismiss();
    }
}

/*
 * Confirmation dialog built on ContactDialogBase: the constructor stores a title and a confirm
 * callback, then applies the title and the shared button text style. The sure button runs the
 * stored callbacks and closes through this class's dismiss(), so the dismiss listener fires. The
 * cancel button notifies only the cancel callback and closes through the parent's dismiss(), which
 * skips the dismiss listener. Body text goes into a centered TextView that is created on first use
 * and replaces the content container's children.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.OnCancelListener;

public class ContactConfirmDialog extends ContactDialogBase {
    /**
     * Used only to hand to setTitle in init(); later title changes go straight to the base class
     * and do not update this field.
     */
    String title = "";
    private TextView contentView;
    private ConfirmCallback sureListener;
    private ConfirmCallback2 cancelListener;
    private com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.OnCancelListener dismissListener;

    public ContactConfirmDialog(Context context, String title, ConfirmCallback sureListener) {
        super(context);
        this.title = title;
        this.sureListener = sureListener;
        // init() dereferences the base class title and button views, so it relies on them already
        // existing when this constructor body runs.
        init();
    }

    public ContactConfirmDialog(Context context, ConfirmCallback sureListener) {
        this(context, "", sureListener);
    }

    @Override
    public void dismiss() {
        if (dismissListener != null) {
            dismissListener.onCancel();
        }
        super.dismiss();
    }

    private void init() {
        setTitle(title);
        setCancelTextAppearance(AppResources.StyleRes.contact_dialog_text);
        setSureTextAppearance(AppResources.StyleRes.contact_dialog_text);
    }

    /**
     * 设置标题文字
     *
     * @param message 文字,String
     */
    public void setMessage(String message) {
        setTitle(message);
    }

    public void setTitleText(String text) {
        setTitle(text);
    }

    /**
     * 设置内容文字，显示在标题下的内容区
     */
    public void setContentText(String text) {
        if (contentView == null) {
            contentView = new TextView(getContext());
            contentView.setGravity(Gravity.CENTER);
            // Runs only on the first call: any views already in the container are removed, so the
            // text view becomes its only child and later calls just change its text.
            contentContainer.removeAllViews();
            contentContainer.addView(contentView);
        }
        contentView.setText(text);
    }

    @Override
    public void confirm() {
        if (sureListener != null) {
            sureListener.confirm();
        }
        if (cancelListener != null) {
            cancelListener.confirm();
        }
        dismiss();
    }

    @Override
    public void onCancelClick() {
        if (cancelListener != null) {
            cancelListener.onCancelClick();
        }
        super.dismiss();
    }
}

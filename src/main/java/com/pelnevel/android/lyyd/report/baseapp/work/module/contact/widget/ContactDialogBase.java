/*
 * Abstract base for contact dialogs that inflates one card layout holding a title, a content
 * container and sure and cancel buttons, and exposes them to subclasses. Sure clicks call
 * confirm(), which subclasses supply through ConfirmCallback2, and cancel clicks call
 * onCancelClick(), which here simply dismisses. The button text and style setters do nothing until
 * the views exist.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

public abstract class ContactDialogBase extends BaseDialog implements ConfirmCallback2 {
    private CardView cardView;
    protected TextView titleView;
    protected ViewGroup contentContainer;
    protected TextView sureButton, cancelButton;

    /**
     * 标题
     */
    private String title = "";

    public ContactDialogBase(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        // Inflates and looks up the views only once; a repeated createView call returns the same
        // card, with its two click listeners set again.
        if (cardView == null) {
            cardView = (CardView) getLayoutInflater().inflate(AppResources.LayoutRes.dialog_contact_one_title_custom_content_cancel_sure_btn, null);
            titleView = cardView.findViewById(AppResources.IdRes.dialog_custom_content_tv_title);
            contentContainer = cardView.findViewById(AppResources.IdRes.dialog_custom_content_rl_content_container);
            sureButton = cardView.findViewById(AppResources.IdRes.dialog_custom_content_tv_sure_btn);
            cancelButton = cardView.findViewById(AppResources.IdRes.dialog_custom_content_tv_cancel_btn);
        }
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClick();
            }
        });
        return cardView;
    }

    /**
     * titleView is not null-checked here, so this must not be called before createView has run.
     */
    protected void setTitle(String title) {
        this.title = title;
        titleView.setText(this.title);
    }

    /**
     * Sets sure text.
     *
     * @param sureText the sure text
     */
    public void setSureText(String sureText) {
        // Calls made before createView has inflated the buttons are ignored and are not replayed
        // afterwards.
        if (sureButton != null) {
            sureButton.setText(sureText);
        }
    }

    /**
     * 设置确定按钮的字体
     *
     * @param resid the resid
     */
    public void setSureTextAppearance(int resid) {
        // Takes a text style resource such as AppResources.StyleRes.contact_dialog_text; like
        // setSureText, it does nothing before inflation.
        if (sureButton != null) {
            sureButton.setTextAppearance(context, resid);
        }
    }

    /**
     * 设置取消按钮字体
     *
     * @param resid the resid
     */
    public void setCancelTextAppearance(int resid) {
        if (cancelButton != null) {
            cancelButton.setTextAppearance(context, resid);
        }
    }

    @Override
    public void onCancelClick() {
        dismiss();
    }
}

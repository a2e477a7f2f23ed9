/*
 * Full-width, dimmed, animated options dialog with four text buttons; each click is passed to one
 * caller listener and then closes the dialog. Two string states set the labels: the contact state
 * chooses the add or remove wording, and the visibility state hides or relabels the permissions
 * option. The setters write to views found in createView, so they need it to have run first.
 */
package com.pelnevel.android.lyyd.contact.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.contact.ContactResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

public class MoreOperationDialog extends BaseDialog implements View.OnClickListener {
    private TextView cancelView;
    private TextView addToNetView;
    private TextView addToLocalView;
    private TextView permissionsView;
    private View contentView;
    private String contactState;
    private String visibilityState;
    private View.OnClickListener clickListener;

    public MoreOperationDialog(Context context) {
        super(context);
        setupDialog();
    }

    public String getVisibilityState() {
        return this.visibilityState;
    }

    public void setVisibilityState(String visibilityState) {
        this.visibilityState = visibilityState;
        // Only "0", "1" and "2" change the view; other values are stored but leave it as it was,
        // and null throws from the string switch. "0" hides the option, while "1" and "2" only
        // change its text, so they do not show it again after a hide.
        switch (visibilityState) {
            case "0":
                permissionsView.setVisibility(View.GONE);
                break;
            case "1":
                permissionsView.setText("手机号码对其可见");
                break;
            case "2":
                permissionsView.setText("手机号码对其不可见");
                break;
        }
    }

    public String getContactState() {
        return this.contactState;
    }

    public void setContactState(String contactState) {
        this.contactState = contactState;
        // Only "0" and "1" change the label; other values are stored without effect, and null
        // throws.
        switch (contactState) {
            case "0":
                addToNetView.setText("添加到常用联系人");
                break;
            case "1":
                addToNetView.setText("移除常用联系人");
                break;
        }
    }

    private void setupDialog() {
        setDimAmount(1f);
        setFullWidth();
        setAnimationStyle(ContactResources.ContactAnim.ExpressionPopupAnim);
    }

    @Override
    protected View createView() {
        // The layout is inflated once and reused across calls; listeners are set again on each
        // call.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(ContactResources.ContactLayout.mobile_campus_contact_view_more_dialog, null);
            cancelView = (TextView) contentView.findViewById(ContactResources.ContactId.tvCancle);
            addToNetView = (TextView) contentView.findViewById(ContactResources.ContactId.tvAddToNet);
            addToLocalView = (TextView) contentView.findViewById(ContactResources.ContactId.tvAddToLocal);
            permissionsView = (TextView) contentView.findViewById(ContactResources.ContactId.tvPermissions);
        }
        cancelView.setOnClickListener(this);
        addToNetView.setOnClickListener(this);
        addToLocalView.setOnClickListener(this);
        permissionsView.setOnClickListener(this);
        return contentView;
    }

    public void setOnButtonClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dismiss();
    }
}

/*
 * Offers a small sheet of contact actions whose labels follow two type codes, and it closes after
 * any tap. Callers set the type codes after createView has found the text views. A single listener
 * set through setClickListener receives every tap, cancel included, so that listener must tell the
 * views apart itself.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

/**
 * 联系人更多操作
 */
public class ContactMoreDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Both hold the last code passed to their setters; codes other than those in the switch cases
     * are stored but change no label.
     */
    private String permissionType;
    private String favoriteType;

    private TextView cancelText;
    private TextView addToNetText;
    private TextView addToLocalText;
    private TextView permissionsText;

    private View rootView;

    private View.OnClickListener clickListener;

    public ContactMoreDialog(Context context) {
        super(context);
        initDialog();
    }

    public String getPermissionType() {
        return permissionType;
    }

    /**
     * A switch on a null String throws NullPointerException. "0" hides the permission row, while
     * "1" and "2" only replace its text and leave its visibility as it is, so a row hidden by "0"
     * stays hidden.
     */
    public void setPermissionType(String type) {
        permissionType = type;
        switch (permissionType) {
            case "0":
                permissionsText.setVisibility(View.GONE);
                break;
            case "1":
                permissionsText.setText("手机号码对其可见");
                break;
            case "2":
                permissionsText.setText("手机号码对其不可见");
                break;
            default:
                break;
        }
    }

    public String getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(String type) {
        favoriteType = type;
        switch (favoriteType) {
            case "0":
                addToNetText.setText("添加到常用联系人");
                break;
            case "1":
                addToNetText.setText("移除常用联系人");
                break;
            default:
                break;
        }
    }

    @Override
    protected View createView() {
        // Views are looked up only on first inflation; listeners are attached again on every call,
        // and each setOnClickListener replaces the previous one.
        if (rootView == null) {
            rootView = getLayoutInflater().inflate(R.layout.view_contact_more_dialog, null);
            cancelText = rootView.findViewById(R.id.tvCancle);
            addToNetText = rootView.findViewById(R.id.tvAddToNet);
            addToLocalText = rootView.findViewById(R.id.tvAddToLocal);
            permissionsText = rootView.findViewById(R.id.tvPermissions);
        }

        cancelText.setOnClickListener(this);
        addToNetText.setOnClickListener(this);
        addToLocalText.setOnClickListener(this);
        permissionsText.setOnClickListener(this);
        return rootView;
    }

    private void initDialog() {
        setDimAmount(1.0f);
        initWindow();
        setAnimationStyle(R.style.ExpressionPopupAnim);
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        dismiss();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

/*
 * Builds a dialog with two modes chosen by imageId. With -1 it shows QQ and phone inputs and only
 * confirms when one is filled; with any other value it hides both inputs and shows an image,
 * message and button text as a plain notice. Views are looked up once in initViews, then
 * showErrorTips may reconfigure them. Either path reports the trimmed QQ and phone text to
 * OnConfirmListener before dismissing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

/**
 * 密码错误提示dialog，可输入QQ号或手机号，或根据传入的参数只展示提示信息
 */
public class PasswordErrorTipsDialog extends BaseDialog {

    private ImageView deleteIcon;
    private ImageView logoImage;
    private LinearLayout qqInputLayout;
    private LinearLayout phoneInputLayout;
    private TextView contentText;
    private EditText qqEditText;
    private EditText phoneEditText;
    private TextView sureButton;

    /**
     * May be null; each confirm path checks it before calling and still dismisses the dialog.
     */
    private OnConfirmListener listener;

    @Override
    protected View inflateView() {
        return getLayoutInflater().inflate(AppResources.LayoutRes.loginpassworderrortipsdialog, null);
    }

    public PasswordErrorTipsDialog(Context context, OnConfirmListener listener) {
        // Passing -1 skips showErrorTips, so the empty content and button text are never applied
        // and the dialog stays in input mode.
        this(context, -1, "", "", listener);
    }

    public PasswordErrorTipsDialog(Context context, int imageId, String content, String buttomText, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        // Must run before showErrorTips, which relies on the looked-up views and replaces the
        // confirm listener set here.
        initViews();
        if (imageId != -1) {
            showErrorTips(imageId, content, buttomText);
        }
    }

    /**
     * 初始化相关View
     */
    private void initViews() {
        deleteIcon = (ImageView) findViewById(AppResources.IdRes.iv_deleteicon);
        logoImage = (ImageView) findViewById(AppResources.IdRes.iv_logotips);
        qqInputLayout = (LinearLayout) findViewById(AppResources.IdRes.linear_input_qq);
        phoneInputLayout = (LinearLayout) findViewById(AppResources.IdRes.linear_input_phone);
        contentText = (TextView) findViewById(AppResources.IdRes.tv_content);
        qqEditText = (EditText) findViewById(AppResources.IdRes.et_input_qq);
        qqEditText.setTextColor(getContext().getResources().getColor(AppResources.ColorRes.common_color_1));
        phoneEditText = (EditText) findViewById(AppResources.IdRes.et_input_phonenumber);
        phoneEditText.setTextColor(getContext().getResources().getColor(AppResources.ColorRes.common_color_1));
        sureButton = (TextView) findViewById(AppResources.IdRes.dialog_custom_content_tv_sure_btn);
        // 关闭dialog
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 确定按钮
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断输入是否有效，仅当输入有效时执行逻辑，并返回监听；该监听仅作为“用户输入”返回给外界
                // QQ号码和手机号至少有一个不为空
                if (!TextUtils.isEmpty(qqEditText.getText().toString().trim()) || !TextUtils.isEmpty(phoneEditText.getText().toString().trim())) {
                    if (listener != null) {
                        listener.onConfirm(qqEditText.getText().toString().trim(), phoneEditText.getText().toString().trim());
                    }
                    dismiss();
                } else {
                    // 两项都为空，弹出toast提示用户
                    YBGToastUtil.showToast(context, context.getResources().getString(AppResources.StringRes.qq_phoneatleastone));
                }
            }
        });
    }

    /**
     * 密码错误提示
     */
    private void showErrorTips(int imageId, String content, String buttomText) {
        qqInputLayout.setVisibility(View.GONE);
        phoneInputLayout.setVisibility(View.GONE);
        logoImage.setImageResource(imageId);
        contentText.setText(content == null ? "" : content);
        sureButton.setText(buttomText == null ? "" : buttomText);
        // Replaces the validating listener from initViews, so in notice mode confirm always fires
        // with whatever the hidden inputs hold and then dismisses.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(qqEditText.getText().toString().trim(), phoneEditText.getText().toString().trim());
                }
                dismiss();
            }
        });
    }

    /**
     * 确认事件
     */
    public interface OnConfirmListener {
        /**
         * Both arguments are trimmed and never null, and in input mode at least one of them is
         * non-empty.
         */
        void onConfirm(String qqNumber, String phoneNumber);
    }
}

/*
 * Shows a message dialog for SSO login whose confirm button calls a ConfirmCallback. The message
 * and callback are kept from construction and only applied in onCreate, where the text view is
 * filled and a null message is shown as empty text.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;

/**
 * SSO登录的提示dialog
 */
public class SsoDialog extends BaseDialog {

    private ConfirmCallback callback;
    private String message;

    @Override
    protected View inflateView() {
        return getLayoutInflater().inflate(AppResources.LayoutRes.login_dialog_sso, null);
    }

    public SsoDialog(Context context, String message, ConfirmCallback callback) {
        super(context, AppResources.StyleRes.BaseDialog, 0.93f);
        this.callback = callback;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(AppResources.IdRes.tv_content)).setText(message == null ? "" : message);
        // 确认按钮，回调给外界
        findViewById(AppResources.IdRes.tv_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the click does nothing. The dialog does not dismiss itself
                // here, so closing it is left to the callback or the user.
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }
}

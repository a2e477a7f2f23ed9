/*
 * Shows a bind prompt dialog whose bind button hands a caller-supplied Intent to the hosting
 * activity's openActivity. The Intent is kept from construction until the click, and the dialog
 * does not dismiss itself when the button is clicked.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

/**
 * 通用绑定dialog
 */
public class BindDialog extends BaseDialog {

    private Intent intent;

    @Override
    protected View inflateView() {
        return getLayoutInflater().inflate(AppResources.LayoutRes.login_dialog_bind, null);
    }

    public BindDialog(Context context, Intent intent) {
        super(context, AppResources.StyleRes.BaseDialog, 0.93f);
        this.intent = intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定按钮，交给所在的Activity处理
        findViewById(AppResources.IdRes.tv_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).openActivity(intent);
            }
        });
    }
}

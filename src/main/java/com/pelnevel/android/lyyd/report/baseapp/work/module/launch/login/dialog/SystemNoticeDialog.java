/*
 * Shows a notice dialog whose message is set in the constructor and whose confirm button only
 * dismisses it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

/**
 * 系统公告提示的dialog
 */
public class SystemNoticeDialog extends BaseDialog {
    @Override
    protected View inflateView() {
        return getLayoutInflater().inflate(AppResources.LayoutRes.login_dialog_systemnotice, null);
    }

    public SystemNoticeDialog(Context context, String message) {
        super(context, AppResources.StyleRes.BaseDialog, 0.93f);
        // dialog消息
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(AppResources.IdRes.tv_noticemessage)).setText(message);
        }
        // 关闭dialog按钮
        findViewById(AppResources.IdRes.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

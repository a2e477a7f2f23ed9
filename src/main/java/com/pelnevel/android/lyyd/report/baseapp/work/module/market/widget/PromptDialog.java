/*
 * Shows a message with a single confirm button. A non-empty msg replaces the layout's message
 * text, and the button calls onSure, when a listener was given, before dismissing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

public class PromptDialog extends BaseDialog {

    private OnPromptSureListener sureListener;

    public PromptDialog(Context context, String msg, final OnPromptSureListener listener) {
        super(context, R.style.BaseDialog, 0.93f);

        this.sureListener = listener;
        // These lookups run right after super, so they rely on the base constructor having
        // installed the view from createContentView. An empty or null msg leaves the layout's own
        // text.
        if(!TextUtils.isEmpty(msg)){
            TextView msgView =findViewById(R.id.tv_promot_msg);
            msgView.setText(msg);
        }
        findViewById(R.id.tv_promot_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
            }
        });
    }

    @Override
    protected View createContentView() {
        LayoutInflater inflater = getLayoutInflater();
        return inflater.inflate(R.layout.promot_dialog, null);
    }

    public interface OnPromptSureListener {
        void onSure();
    }
}

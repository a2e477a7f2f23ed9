/*
 * A dialog announcing an upgrade. It shows the given content text and a tip line built around the
 * version, plus a confirm view that runs the callback and closes, and a cancel image that closes.
 * createContentView inflates the layout once and caches it in rootView. The constructor wires the
 * views only when rootView is already set after super returns, which happens only if
 * createContentView ran during the base constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;

public class UpgradeTipDialog extends BaseDialog {
    private View rootView;
    private TextView sureView;
    private ImageView cancelView;
    /**
     * Holds this dialog so the anonymous cancel listener can dismiss it.
     */
    private Dialog dialog;
    private TextView tipView;
    private TextView contentText;
    private ImageView headImage;
    private View linearLayout;

    public UpgradeTipDialog(Context context, String content, String version, final ConfirmCallback callback) {
        super(context);
        dialog = this;
        if (rootView != null) {
            sureView = (TextView) findViewById(R.id.upgrade_tip_sure);
            cancelView = (ImageView) findViewById(R.id.upgrade_tip_cancel);
            tipView = (TextView) findViewById(R.id.upgrade_tip_tip);
            contentText = (TextView) findViewById(R.id.upgrade_tip_content);
            headImage = (ImageView) findViewById(R.id.upgrade_tip_head);
            linearLayout = findViewById(R.id.upgrade_tip_linear);
            headImage.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int h = headImage.getMeasuredHeight();


            ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
            // Sizes the linear layout from the head image, so it ends up 30 dp shorter than the
            // image's measured height.
            params.height = h - DensityUtil.dp2px(context, 30);
            linearLayout.setLayoutParams(params);
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback, the confirm view neither calls anything nor dismisses
                    // the dialog; only cancel closes it then.
                    if (callback != null) {
                        callback.onConfirm();
                        dismiss();
                    }
                }
            });
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            contentText.setText(content);
            // A null version appears as the text null inside the tip line.
            tipView.setText("奕报告" + version + "全新来袭");

        }
    }

    @Override
    protected View createContentView() {
        // Inflates only on the first call, with a null parent, so repeated calls return the same
        // view.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.upgrade_tip, null);
        }
        return rootView;
    }

}

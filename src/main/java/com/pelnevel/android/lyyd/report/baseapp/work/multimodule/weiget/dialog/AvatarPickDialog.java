/*
 * A sheet with three stacked buttons: take a photo, pick from the gallery, and cancel. createView
 * builds them through addButton, and each one dismisses the dialog before anything else happens.
 * The first two then call the listener if one was given.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet at the bottom: take a photo, pick from the gallery, or cancel. Each button closes it;
 * the first two tell the listener.
 */
public class AvatarPickDialog extends com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog {

    /**
     * Fixed at construction and may be null. A null listener makes the first two buttons only
     * close the sheet.
     */
    private final AvatarPickListener listener;

    public AvatarPickDialog(Context context, AvatarPickListener listener) {
        super(context);
        this.listener = listener;
        setupWindow();
    }

    @Override
    protected View createView() {
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xfff5f5f5);
        addButton(root, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the sheet is already going away when the listener starts
                // the camera or gallery.
                dismiss();
                if (listener != null) {
                    listener.onTakePhoto();
                }
            }
        }, 1);
        addButton(root, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onPickFromGallery();
                }
            }
        }, dp(8));
        addButton(root, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, 0);
        return root;
    }

    private void addButton(LinearLayout root, String text, View.OnClickListener click, int bottomGap) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(0xff333333);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.WHITE);
        button.setOnClickListener(click);
        // Every button spans the full width and is 50 dp tall. The gap below it comes from
        // bottomGap, in pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        lp.bottomMargin = bottomGap;
        root.addView(button, lp);
    }

    private int dp(int dp) {
        // Converts dp to pixels, rounded to the nearest pixel by the + 0.5f.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}

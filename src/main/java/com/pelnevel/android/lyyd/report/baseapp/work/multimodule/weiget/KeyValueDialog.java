/*
 * A rounded white card with a scrolling list of "key：value" text rows above a divider and a close
 * button. createView builds the layout and keeps the row container in rowsLayout, and the
 * constructor then adds one row per entity into it. dp converts the layout sizes from dp to pixels
 * using the screen density.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.entity.KeyValueEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.util.List;

/**
 * A detail card: one "key：value" row per entity, in order, and a close button.
 */
public class KeyValueDialog extends BaseDialog {

    /**
     * Assigned only in createView. The constructor adds rows to it right after super(context), so
     * createView must have run by then.
     */
    private LinearLayout rowsLayout;

    public KeyValueDialog(Context context, List<KeyValueEntity> entities) {
        super(context);
        // Sets the card's width scale to 0.85 through BaseDialog's setWidthScale.
        setWidthScale(0.85f);
        // A null list gives a card with no rows and only the close button.
        if (entities == null) {
            return;
        }
        for (KeyValueEntity entity : entities) {
            TextView row = new TextView(context);
            // A null value shows as empty text, so key "Name" with value null gives "Name：". A
            // null key would print as "null", because that is how Java string concatenation
            // renders it.
            row.setText(entity.key + "：" + (entity.value == null ? "" : entity.value));
            row.setTextSize(15);
            row.setTextColor(0xff333333);
            // Vertical padding only. The horizontal inset comes from rowsLayout's own padding.
            row.setPadding(0, dp(6), 0, dp(6));
            rowsLayout.addView(row);
        }
    }

    @Override
    protected View createView() {
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        ScrollView scroll = new ScrollView(ctx);
        rowsLayout = new LinearLayout(ctx);
        rowsLayout.setOrientation(LinearLayout.VERTICAL);
        rowsLayout.setPadding(dp(16), dp(12), dp(16), dp(12));
        scroll.addView(rowsLayout);
        // Zero height with weight 1 lets the scroll area fill the space left above the divider and
        // the close button, so a long list scrolls instead of pushing the button off the card.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        View divider = new View(ctx);
        divider.setBackgroundColor(0xffdddddd);
        // The divider is 1 raw pixel tall, not 1 dp, so it stays a hairline on every density.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView close = new TextView(ctx);
        close.setText("关闭");
        close.setTextSize(16);
        close.setTextColor(0xff507daf);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return root;
    }

    private int dp(int dp) {
        // The + 0.5f rounds to the nearest pixel instead of truncating. dp(6) at density 2.75
        // gives 16.5 + 0.5 = 17.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}

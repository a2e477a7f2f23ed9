/*
 * createView, run inside BaseDialog's constructor, makes the rounded white column. This
 * constructor then fills it with one 48dp row per item, separated by one-pixel rules.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A centred list of text items; tapping one tells the listener its text and closes the dialog.
 */
public class CenterListDialog extends BaseDialog {

    /**
     * Assigned in createView before this class's constructor body runs; it must keep no
     * initializer, or that would replace the column.
     */
    private LinearLayout itemsLayout;

    public CenterListDialog(Context context, final OnCenterItemListener listener, List<String> items) {
        super(context);
        setWidthScale(0.8f);
        // A null list leaves an empty card at 80% width.
        if (items == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            // A final copy, so each row's click handler reports its own item.
            final String item = items.get(i);
            // Rules go only between items, so n items get n - 1 rules.
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(0xffdddddd);
                itemsLayout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView itemView = new TextView(context);
            itemView.setText(item);
            itemView.setTextSize(16);
            itemView.setTextColor(0xff333333);
            itemView.setGravity(Gravity.CENTER);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null; the dialog still closes after the tap.
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                    dismiss();
                }
            });
            itemsLayout.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (48 * density)));
        }
    }

    @Override
    protected View createView() {
        itemsLayout = new LinearLayout(getContext());
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // 8dp corners; BaseDialog's transparent window keeps them visible.
        background.setCornerRadius(8 * getContext().getResources().getDisplayMetrics().density);
        itemsLayout.setBackground(background);
        return itemsLayout;
    }

    public interface OnCenterItemListener {
        void onItemClick(String item);
    }
}

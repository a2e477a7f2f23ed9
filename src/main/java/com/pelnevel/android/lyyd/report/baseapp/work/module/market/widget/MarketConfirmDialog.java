/*
 * Shows a two-button confirmation. The constructor stores the title and calls setupViews, which
 * finds the title and buttons in the layout built by createContentView. Cancel only closes the
 * dialog; confirm notifies the listener and then closes.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

/**
 * Yes/no dialog with a title. Only confirm notifies the listener.
 */
public class MarketConfirmDialog extends BaseDialog {

    private String title;
    private TextView titleView, cancelButton, confirmButton;
    private OnConfirmListener confirmListener;

    public MarketConfirmDialog(Context context, String title) {
        super(context, R.style.BaseDialog, 0.8f);
        this.title = title;
        setupViews();
    }

    /**
     * Views are looked up right after super(), so the layout from createContentView must already
     * be attached by then.
     */
    private void setupViews() {
        cancelButton = findViewById(R.id.tvCancle);
        confirmButton = findViewById(R.id.tvConfirm);
        titleView = findViewById(R.id.tvTitle);
        // The title is applied only here. Changing the title field afterwards does not update the
        // dialog text.
        titleView.setText(title);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener runs before dismiss. When none is set, confirm just closes.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    protected View createContentView() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so the layout_ attributes on the layout's root element are
        // not applied to it.
        return inflater.inflate(R.layout.dialog_market_tips, null);
    }

    /**
     * The confirm click reads this field at click time, so the most recently set listener is the
     * one called. Passing null makes confirm only close the dialog.
     */
    public void setOnConfirmListener(OnConfirmListener l) {
        this.confirmListener = l;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}

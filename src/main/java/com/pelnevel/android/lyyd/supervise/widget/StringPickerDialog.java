/*
 * Shows a full-width dialog at the bottom of the screen with a wheel of plain strings, and hands
 * the selected one to a listener when finish is tapped. initViews wires the finish button at
 * construction, while setItems creates the adapter that the button reads, so setItems must be
 * called before the user can tap finish. After reporting the string at the wheel's current
 * position, the dialog dismisses itself.
 */
package com.pelnevel.android.lyyd.supervise.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.WheelView;
import com.pelnevel.android.lyyd.supervise.SuperviseResources;

import java.util.ArrayList;
import java.util.List;

public class StringPickerDialog extends BaseDialog {

    /**
     * Null until setItems runs, and the finish handler depends on it.
     */
    private StringWheelAdapter adapter;

    private OnStringSelectedListener listener;

    private WheelView wheelView;
    private TextView chooseTitleView;
    private TextView finishButton;

    public StringPickerDialog(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setWidthScale(1f);
        setGravityBottom();
        setAnimationStyle(SuperviseResources.style.ExpressionPopupAnim);
        chooseTitleView = (TextView) findViewById(SuperviseResources.id.tvChoose);
        finishButton = (TextView) findViewById(SuperviseResources.id.tvFinish);
        wheelView = (WheelView) findViewById(SuperviseResources.id.wlChoose);

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The wheel's current index maps directly onto the list passed to setItems.
                    listener.onSelected(adapter.getItem(wheelView.getCurrentItem()));
                }
                // Runs whether or not a listener was set.
                dismiss();
            }
        });
    }

    public void setListener(OnStringSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<String> items) {
        // Builds a new adapter on every call, so earlier items drop off the wheel.
        adapter = new StringWheelAdapter(mContext, items);
        wheelView.setViewAdapter(adapter);
        wheelView.setVisibleItems(7);
        wheelView.setWheelBackground(SuperviseResources.color.ybg_white);
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(SuperviseResources.layout.mobile_campus_supervise_dialog, null);
    }

    static class StringWheelAdapter extends com.pelnevel.android.lyyd.report.baselibrary.framework.widget
            .wheelview.adapter.WheelTextAdapter {

        private List<String> items;

        protected StringWheelAdapter(Context context, ArrayList<String> items) {
            super(context);
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            // A null list shows an empty wheel instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index);
        }

        public String getItem(int position) {
            return items.get(position);
        }
    }

    public interface OnStringSelectedListener {
        void onSelected(String value);
    }
}

/*
 * Full-width dialog with one picker wheel: setItems fills it through a formatter and records the
 * chosen item as the wheel moves. The finish button passes that item to an optional
 * SingleConfirmListener and closes. It follows DoubleWheelDialog but has one wheel and uses the
 * dialog_find_one layout.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.OnWheelChangedListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.WheelView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.adapter.WheelTextAdapter;

import java.util.List;

/**
 * 功能：选择器样式dialog
 */

public class SingleWheelDialog<T> extends com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog {

    private WheelView wheel;
    private TextView confirmView;
    /**
     * Null until setItems runs; a confirm before then passes null.
     */
    private T selected;
    private SingleConfirmListener<T> confirmListener;

    /**
     * The ids looked up in initViews must exist in the dialog_find_one layout that createView
     * inflates.
     */
    public SingleWheelDialog(Context context) {
        super(context);
        setWidthScale(1.0F);
        setupWindow();
        setAnimationStyle(AppResources.StyleRes.ExpressionPopupAnim);
        initViews();
    }

    public void setConfirmListener(SingleConfirmListener<T> listener) {
        confirmListener = listener;
    }

    private void initViews() {
        confirmView = (TextView) findViewById(AppResources.IdRes.tv_finish);
        wheel = (WheelView) findViewById(AppResources.IdRes.wl_choose);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes on confirm even when no listener is set.
                if (null != confirmListener) {
                    confirmListener.onConfirm(selected);
                }
                dismiss();
            }
        });
    }

    /**
     * items must not be empty, since items.get(0) throws IndexOutOfBoundsException on an empty
     * list.
     */
    public void setItems(final List<T> items, SingleWheelAdapter.SingleTextFormatter<T> formatter) {
        SingleWheelAdapter<T> adapter = new SingleWheelAdapter<>(context, items, formatter);
        wheel.setViewAdapter(adapter);
        wheel.setVisibleItems(7);
        wheel.setWheelBackground(AppResources.ColorRes.ybg_white);

        // The first item is taken without calling setCurrentItem, so this assumes the wheel sits
        // at index 0.
        selected = items.get(0);
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is the wheel index, so this reads the item the wheel now shows.
                selected = items.get(newValue);
            }
        });
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(AppResources.LayoutRes.dialog_find_one, null);
    }

    /**
     * Renders each item through the formatter as 17sp text in common_color_2, with an empty
     * suffix.
     */
    static class SingleWheelAdapter<T> extends WheelTextAdapter {

        private List<T> items;
        private SingleTextFormatter<T> formatter;
        private String suffix = "";

        public SingleWheelAdapter(Context context, List<T> items, SingleTextFormatter<T> formatter) {
            super(context);
            this.items = items;
            this.formatter = formatter;
        }

        @Override
        public CharSequence getItemText(int index) {
            // Null for a missing formatter or an index outside 0..size-1.
            if (formatter != null && index >= 0 && index < getItemCount()) {
                return formatter.format(items.get(index));
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public View getItemView(int index, View convertView, ViewGroup parent) {
            if (index >= 0 && index < getItemCount()) {
                if (convertView == null) {
                    convertView = inflateView(itemResourceId, parent);
                }
                TextView textView = findTextView(convertView, itemTextResourceId);
                if (textView != null) {
                    CharSequence text = getItemText(index);
                    // Null becomes an empty string, since null + suffix would show the word null.
                    if (TextUtils.isEmpty(text)) {
                        text = "";
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    textView.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_2));
                    textView.setText(text + suffix);
                    // Extra styling is applied only when itemResourceId is -1.
                    if (itemResourceId == -1) {
                        configureTextView(textView);
                    }
                }
                return convertView;
            }
            return null;
        }

        public interface SingleTextFormatter<P> {
            CharSequence format(P item);
        }
    }

    public interface SingleConfirmListener<T> {
        void onConfirm(T item);
    }

}

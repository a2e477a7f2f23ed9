/*
 * Full-width dialog with two linked picker wheels: each list is shown through a caller-supplied
 * formatter, and wheel change listeners keep firstSelected and secondSelected in step with the
 * rows the wheels show. Moving the first wheel reports the new item to an optional
 * WheelChangeListener, which can answer by calling setSecondItems with a matching list; that call
 * resets the second wheel to index 0. The finish button hands the current pair to an optional
 * PairConfirmListener and dismisses. Run setFirstItems and setSecondItems before confirming, or
 * the missing side is passed as null.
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
 * 功能：两级选择器
 */

public class DoubleWheelDialog<T, K> extends com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog {

    private WheelView firstWheel, secondWheel;
    private TextView finishView;

    /**
     * Current picks, written by the change listeners; each stays null until its setFirstItems or
     * setSecondItems call runs.
     */
    private T firstSelected;
    private K secondSelected;

    /**
     * Optional; hears about first-wheel moves only, never about the initial item chosen by
     * setFirstItems.
     */
    private WheelChangeListener<T> changeListener;
    private PairConfirmListener<T, K> pairListener;

    /**
     * initViews runs last, after the window is configured; the ids it looks up must exist in the
     * dialog_find_one_double layout that createView inflates.
     */
    public DoubleWheelDialog(Context context) {
        super(context);
        setWidthScale(1.0F);
        setupWindow();
        setAnimationStyle(AppResources.StyleRes.ExpressionPopupAnim);
        initViews();
    }

    public void setChangeListener(WheelChangeListener<T> listener) {
        changeListener = listener;
    }

    public void setPairListener(PairConfirmListener<T, K> listener) {
        pairListener = listener;
    }

    private void initViews() {
        finishView = (TextView) findViewById(AppResources.IdRes.tv_finish);
        firstWheel = (WheelView) findViewById(AppResources.IdRes.wl_choose);
        secondWheel = (WheelView) findViewById(AppResources.IdRes.wl_choose2);
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the pair as it stands, then closes the dialog whether or not a listener
                // is set.
                if (null != pairListener) {
                    pairListener.onConfirm(firstSelected, secondSelected);
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces the second wheel's contents and starts it at index 0. items must not be empty,
     * since items.get(0) throws IndexOutOfBoundsException on an empty list.
     */
    public void setSecondItems(final List<K> items, PairWheelAdapter.PairTextFormatter<K> formatter) {

        PairWheelAdapter<K> adapter = new PairWheelAdapter<>(context, items, formatter);
        secondWheel.setViewAdapter(adapter);
        secondWheel.setVisibleItems(7);
        secondWheel.setWheelBackground(AppResources.ColorRes.ybg_white);
        secondSelected = items.get(0);
        secondWheel.setCurrentItem(0);
        // Clearing earlier listeners leaves one listener bound to the current list; an old one
        // would index the old list, e.g. index 5 of a list that now holds 3 items.
        secondWheel.removeAllChangingListener();
        secondWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                secondSelected = items.get(newValue);
            }
        });
    }

    /**
     * Fills the first wheel and starts at index 0 without calling changeListener; only later
     * scrolls reach it. An empty list throws at items.get(0).
     */
    public void setFirstItems(final List<T> items, PairWheelAdapter.PairTextFormatter<T> formatter) {

        PairWheelAdapter<T> adapter = new PairWheelAdapter<>(context, items, formatter);
        firstWheel.setViewAdapter(adapter);
        firstWheel.setVisibleItems(7);
        firstWheel.setWheelBackground(AppResources.ColorRes.ybg_white);
        firstSelected = items.get(0);
        firstWheel.setCurrentItem(0);
        firstWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is the wheel index, so this is the item now shown; it is stored before
                // the listener runs, so the listener and a later confirm see the same value.
                firstSelected = items.get(newValue);
                if (null != changeListener) {
                    changeListener.onItemChanged(firstSelected);
                }
            }
        });
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(AppResources.LayoutRes.dialog_find_one_double, null);
    }


    /**
     * Renders each item through the caller's formatter as 17sp text in common_color_2; suffix
     * stays empty, so the row shows exactly the formatted value.
     */
    static class PairWheelAdapter<P> extends WheelTextAdapter {

        private List<P> items;
        private PairTextFormatter<P> formatter;
        private String suffix = "";

        public PairWheelAdapter(Context context, List<P> items, PairTextFormatter<P> formatter) {
            super(context);
            this.items = items;
            this.formatter = formatter;
        }

        @Override
        public CharSequence getItemText(int index) {
            // A null formatter or an index outside 0..size-1 gives null instead of throwing.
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
            // Indexes outside the list return null without inflating a row.
            if (index >= 0 && index < getItemCount()) {
                // A recycled row is reused; only when none is given is a new one inflated.
                if (convertView == null) {
                    convertView = inflateView(itemResourceId, parent);
                }
                TextView textView = findTextView(convertView, itemTextResourceId);
                if (textView != null) {
                    CharSequence text = getItemText(index);
                    // Null from getItemText becomes an empty string, because null + suffix would
                    // show the word null.
                    if (TextUtils.isEmpty(text)) {
                        text = "";
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    textView.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_2));
                    textView.setText(text + suffix);
                    // configureTextView is applied only when itemResourceId is -1.
                    if (itemResourceId == -1) {
                        configureTextView(textView);
                    }
                }
                return convertView;
            }
            return null;
        }

        public interface PairTextFormatter<P> {
            CharSequence format(P item);
        }
    }

    public interface PairConfirmListener<T, K> {
        void onConfirm(T firstItem, K secondItem);
    }

    public interface WheelChangeListener<T> {
        void onItemChanged(T item);
    }

}

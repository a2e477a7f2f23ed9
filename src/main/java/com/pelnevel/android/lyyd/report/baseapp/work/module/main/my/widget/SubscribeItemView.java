/*
 * A list item view showing a message name, a tip text and a toggle switch, and holding an item of
 * any type T. A toggle click reports the button, its checked state and the stored item to the
 * listener, so one listener can tell the rows apart by their item. bindView looks up the child
 * views. setSubscribed and setMsgName use those views, so the view must be bound first.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseItemView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.IOSToggleButton.IOSToggleButton;

/**
 * Description: 订阅消息页面的item
 */
public class SubscribeItemView<T> extends BaseItemView {

    private TextView msgNameView;
    private TextView tipsView;
    private IOSToggleButton toggleButton;
    /**
     * Read at click time, so setItem and setCheckListener can be called after binding, and later
     * calls replace earlier values.
     */
    private T item;
    private OnCheckChangeListener<T> checkListener;

    public SubscribeItemView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    public void setItem(T item) {
        this.item = item;
    }

    public void setSubscribed(boolean isSubscribed) {
        // Toggle state and tip text are set together so they agree: on shows the hiding string,
        // off empties the tip.
        if (isSubscribed) {
            toggleButton.setToggleOn();
            tipsView.setText(context.getResources().getString(R.string.hiding));
        } else {
            toggleButton.setToggleOff();
            tipsView.setText("");
        }
    }

    public void setMsgName(String msgName) {
        msgNameView.setText(msgName);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view is returned unattached and container only
        // supplies its layout params.
        View checkboxContainer = inflater.inflate(R.layout.layout_checkbox_container,
                container, false);
        return checkboxContainer;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        msgNameView = view.findViewById(R.id.subscribe_msg_item_tv_msg_name);
        tipsView = view.findViewById(R.id.subscribe_msg_item_tv_tips);
        toggleButton = view.findViewById(R.id.subscribe_msg_item_iostb_subscribe_btn);
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onCheckChanged(toggleButton, toggleButton.isChecked(), item);
                }
            }
        });
    }

    /**
     * 设置开关点击监听
     */
    public void setCheckListener(OnCheckChangeListener<T> checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnCheckChangeListener<T> {
        void onCheckChanged(IOSToggleButton buttonView, boolean isChecked, T item);
    }
}

/*
 * Button widget whose label comes from a node's button config, whose clicks go to a
 * caller-supplied listener, and whose enabled state follows ButtonStateListener. All three act on
 * the TextView found in bindViews, so bindViews must run first.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoOpenProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.ButtonStateListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseWidget;

public class StateButton extends BaseWidget implements ButtonStateListener {
    private TextView stateButton;

    public StateButton(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(AppResources.LayoutRes.mobile_campus_state_btn, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        stateButton = (TextView) view.findViewById(AppResources.IdRes.procedureBtn);
    }

    /**
     * 设置按钮文字
     */
    public void setButtonText(TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean btn) {
        stateButton.setText(btn.buttonName);
    }

    /**
     * Attaches the listener to the inner TextView rather than to the widget's root view.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        stateButton.setOnClickListener(listener);
    }

    /**
     * Enabled exactly when isSelected is true.
     */
    @Override
    public void onStateChanged(boolean isSelected) {
        stateButton.setEnabled(isSelected);
    }
}

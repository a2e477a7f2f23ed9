/*
 * Button widget that takes its label and left icon from a node's button config and follows
 * enable/disable calls through ButtonStateListener. bindViews must run before setButton or
 * onStateChanged, since both use the TextView it looks up.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoOpenProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.ButtonStateListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseWidget;

public class ProcedureButton extends BaseWidget implements ButtonStateListener {
    private TextView saveButton;

    public ProcedureButton(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(AppResources.LayoutRes.mobile_campus_simple_btn, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        saveButton = (TextView) view.findViewById(AppResources.IdRes.procedure_temp_save);
    }

    /**
     * Sets the label, then picks a left icon by buttonId: BU1002 gets the save drawable, BU1004
     * and BU1008 get the fallback drawable, and any other id leaves drawable null.
     */
    public void setButton(TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean btn) {
        saveButton.setText(btn.buttonName);

        Drawable drawable = null;
        switch (btn.buttonId) {
            case "BU1002":
                drawable = context.getResources().getDrawable(AppResources.DrawableRes2.mobile_campus_save);
                break;
            case "BU1004":
            case "BU1008":
                drawable = context.getResources().getDrawable(AppResources.DrawableRes2.mobile_campus_fallback);
                break;
        }
        // Always applied, so a null drawable removes any icon left from an earlier call; for
        // example, re-binding from BU1002 to another id clears the save icon.
        saveButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void onStateChanged(boolean isSelected) {
        saveButton.setEnabled(isSelected);
    }
}

/*
 * Radio button that can be unchecked by clicking it again. With enableToggle on, toggle flips the
 * checked state. Otherwise it keeps the RadioButton behavior, where toggling an already checked
 * button leaves it checked.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

public class ToggleRadioButton extends AppCompatRadioButton {

    private boolean enableToggle = false;
    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleRadioButton(Context context) {
        this(context, null);
    }

    public void enableToggle(boolean toggle){
        enableToggle = toggle;
    }

    @Override
    public void toggle() {
        if (enableToggle)
            setChecked(!isChecked());
        else
            super.toggle();

    }
}

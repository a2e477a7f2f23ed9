/*
 * Radio button that shows a drawable at its right edge only while checked, switching its compound
 * drawables each time setChecked runs.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

/**
 * 公文编号item
 */

public class DocNumberItemView extends AppCompatRadioButton {

    /**
     * Loaded in init and reused for every check.
     */
    private Drawable drawable;

    public DocNumberItemView(Context context) {
        super(context);
        init();
    }

    public DocNumberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DocNumberItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        drawable = getResources().getDrawable(AppResources.DrawableRes2.mobile_campus_doc_number_select);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Loads the drawable on demand when setChecked runs before init has set the field.
        if (drawable == null) {
            init();
        }
        if (checked) {
            // setCompoundDrawables uses the drawable's own bounds, so its intrinsic size is set
            // first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            setCompoundDrawables(null, null, drawable, null);
        } else {
            // Unchecked clears every compound drawable, including any set from layout attributes.
            setCompoundDrawables(null, null, null, null);
        }
    }
}

/*
 * Inflates view_encourage_text into itself and offers one setter that fills its date and content
 * text views.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

public class EncourageTexItem extends FrameLayout {


    private TextView tvDate;
    private TextView tvTime;
    private TextView tvContent;

    public EncourageTexItem(@NonNull Context context) {
        super(context);
        init();
    }

    public EncourageTexItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // lookups below can reach them.
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.view_encourage_text, this, true);
        tvDate = findViewById(AppResources.IdRes.tvDate);
        tvTime = findViewById(AppResources.IdRes.tvTime);
        tvContent = findViewById(AppResources.IdRes.tvContent);
    }

    /**
     * Writes the first string to tvDate and the second to tvContent; both views were found by
     * init, which every constructor runs.
     */
    public void setDate(String date, String content){
        tvDate.setText(date);
        tvContent.setText(content);
    }

}

/*
 * Inflates a features container and, once the container has gone through its first global layout,
 * hands it to a registered OnInflateListener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

/**
 * 激励机制主页面特色功能view
 */
public class EncourageFeaturesView extends FrameLayout {

    private LinearLayout layoutContainer;
    private OnInflateListener onInflateListner;
    private View view;


    public EncourageFeaturesView(@NonNull Context context) {
        super(context);
        init();
    }

    public EncourageFeaturesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View.inflate(getContext(), AppResources.layout.view_encourage_main_featrues, this);
        layoutContainer = (LinearLayout) findViewById(AppResources.id.layoutContainer);
        // The layout listener removes itself on the first global layout, so onInflate fires at
        // most once; a callback registered after that first layout is never called.
        layoutContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (onInflateListner != null) {
                    onInflateListner.onInflate(layoutContainer);
                }
            }
        });
    }

    /**
     * Stores a single callback; a later call replaces the earlier one.
     */
    public void setOnInflateListner(OnInflateListener listener) {
        onInflateListner = listener;
    }

    public interface OnInflateListener {
        void onInflate(View view);
    }
}

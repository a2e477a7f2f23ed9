/*
 * Rotates lines of text in a TextSwitcher, showing one every time milliseconds. setData stops any
 * running cycle, shows the next line at once and posts a runnable on the instance's handler. That
 * runnable shows the following line and posts itself again, and stop removes it.
 */
package com.pelnevel.android.report.mobile_campus.module.main.widget;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

public class AnnouncementLayout extends FrameLayout {

    private TextSwitcher textSwitcher;
    /**
     * Delay between lines in milliseconds, 5000 by default; setTime affects every post made after
     * the change, including the runnable's next re-post.
     */
    private long time = 5 * 1000;

    /**
     * Per instance, so each layout posts and removes its runnables through its own Handler.
     */
    private Handler handler;

    public AnnouncementLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public AnnouncementLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        final Context context = getContext();
        LayoutInflater.from(context).inflate(MobileCampusResources.LayoutRes.mobile_campus_view_announcement, this, true);
        textSwitcher = (TextSwitcher) findViewById(MobileCampusResources.IdRes.textSwitcher);
        // Every view the switcher creates is a full-size, vertically centered 15sp TextView in
        // common_color_1.
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(context);
                textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                textView.setTextSize(15.0f);
                textView.setTextColor(getResources().getColor(MobileCampusResources.ColorRes.common_color_1));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                return textView;
            }
        });
        // Bound to the looper of the constructing thread, so posted runnables run there and update
        // the switcher on that thread.
        handler = new Handler();
    }

    private Runnable runnable;
    /**
     * Keeps counting across setData calls, so a new cycle carries on from where the last one
     * stopped instead of restarting at the first line.
     */
    private int curPosition = 0;

    public void setData(MainMessageItem data) {
        // Stopping first keeps only one runnable cycle alive per layout.
        stop();
        final String[] texts = getResources().getStringArray(MobileCampusResources.ArrayRes.mobile_campus_schedule_importance_arrays);
        textSwitcher.setText(texts[curPosition++ % texts.length]);
        runnable = new Runnable() {
            @Override
            public void run() {
                textSwitcher.setText(texts[curPosition++ % texts.length]);
                handler.postDelayed(this, time);
            }
        };
        handler.postDelayed(runnable, time);
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void stop() {
        handler.removeCallbacks(runnable);
    }
}

/*
 * Scrolling notice bar built on ViewFlipper. init sets a 3-second interval and a pair of slide-up
 * animations. addNotice adds one styled TextView child per string and records the string in a
 * list. Nothing in this class calls startFlipping.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯公告：每条公告一行，从下往上轮流滚入
 */
public class EncourageNoticeView extends ViewFlipper {
    /**
     * Mirrors the children added through addNotice, in the same order.
     */
    private List<String> notices = new ArrayList<>();

    public EncourageNoticeView(Context context) {
        super(context);
        init();
    }

    public EncourageNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 3000 ms between flips, plus the 500 ms animation set in slide.
        setFlipInterval(3000);
        // Values are fractions of the view's own height: the incoming line moves from one height
        // below (1f) to its place (0f).
        setInAnimation(slide(1f, 0f));
        // The outgoing line moves from its place (0f) to one height above (-1f), so both lines
        // rise together.
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // 500 ms per slide, well inside the 3000 ms interval, so one slide ends before the next
        // starts.
        animation.setDuration(500);
        return animation;
    }

    /**
     * 追加公告，每条一个单行 TextView
     */
    public void addNotice(List<String> list) {
        // Appends after the existing children and never removes earlier ones, so calling this
        // twice with the same list shows each line twice.
        for (String notice : list) {
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView);
            notices.add(notice);
        }
    }

    public List<String> getNotices() {
        // Returns the live list, not a copy, and changing it adds or removes no views.
        return notices;
    }
}

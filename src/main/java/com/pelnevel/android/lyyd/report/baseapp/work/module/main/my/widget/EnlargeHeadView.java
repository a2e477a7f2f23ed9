/*
 * A ListView that lets the user stretch a header image by dragging down and springs it back on
 * release. setHeadImageView supplies two image views and their resting height. Both views share
 * the first view's LayoutParams object, so every resize changes them together. onTouchEvent grows
 * or shrinks that height in 15-pixel steps during a move, and ACTION_UP starts replyImage, which
 * animates back to the resting height. isAniming blocks touch resizing while that animation runs,
 * and every event still reaches the normal list handling.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * Description: 我的页面可放大的ListView
 */
public class EnlargeHeadView extends ListView {
    /**
     * Screen metrics; widthPixels is both the growth limit and the width restored on release.
     */
    private DisplayMetrics metric;
    private ImageView mImageView;
    private ImageView mImageView2;
    /**
     * Raw Y of the previous down or move event, so each move measures only the distance since the
     * last event, not since the gesture began.
     */
    private float rY;
    private boolean isAniming = false;
    private int mTouchSlop;
    private ViewGroup.LayoutParams mParams;
    private float mHeight;

    public EnlargeHeadView(Context context) {
        super(context);
        init(context);
    }

    public EnlargeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * The context must be an Activity, because its window manager supplies the display metrics;
     * any other context type fails the cast.
     */
    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                rY = event.getRawY();
                isAniming = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - rY;
                // Growth needs a single step longer than the touch slop. The limit is checked
                // before adding, so the height can pass the screen width by one step: at width
                // 1080 and height 1080 it grows to 1095 and then stops.
                if (deltaY > mTouchSlop && deltaY > 0 && !isAniming && mImageView != null && mParams.height <= metric.widthPixels) {


                    mParams.height = mParams.height + 15;

                    mImageView.setLayoutParams(mParams);
                    mImageView2.setLayoutParams(mParams);

                } else if (deltaY <= 0 && !isAniming && mImageView != null && mParams.height - 15 >= mHeight) {
                    // Any step that is zero or upward shrinks by 15, but only while the result
                    // stays at or above the resting height: with rest 400, a height of 410 stays,
                    // since 395 would fall below it.
                    mParams.height = mParams.height - 15;
                    mImageView.setLayoutParams(mParams);
                    mImageView2.setLayoutParams(mParams);
                }

                rY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // replyImage reads mParams without the null check used above, so setHeadImageView
                // must be called before a gesture ends.
                replyImage();
                break;
            default:
                break;
        }

        // Always delegates, so the list keeps scrolling alongside the resize.
        return super.onTouchEvent(event);
    }


    public void setHeadImageView(ImageView pImageView, ImageView pImageView2, float pHeight) {
        mImageView = pImageView;
        mImageView2 = pImageView2;
        mHeight = pHeight;
        mParams = mImageView.getLayoutParams();
    }


    /**
     * Animates the height linearly over 200 ms from its current value to mHeight and resets the
     * width to the screen width. For start 600 and target 400, the halfway frame gives 600 - 200 *
     * 0.5 = 500, with the int cast truncating fractions.
     */
    public void replyImage() {
        final int targetWidth = metric.widthPixels;
        final float targetHeight = mHeight;
        final int startWidth = mParams.width;
        final int startHeight = mParams.height;

        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0.0F, 1.0F).setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator paramAnonymousValueAnimator) {
                float f = ((Float) paramAnonymousValueAnimator.getAnimatedValue()).floatValue();
                int curHeight = (int) (startHeight - (startHeight - targetHeight) * f);
                mParams.width = targetWidth;
                mParams.height = curHeight;
                mImageView.setLayoutParams(mParams);
                mImageView2.setLayoutParams(mParams);
            }
        });
        valueAnimator.addListener(
                new Animator.AnimatorListener() {
                    public void onAnimationCancel(Animator paramAnonymousAnimator) {
                    }

                    public void onAnimationEnd(Animator paramAnonymousAnimator) {
                        // isAniming stays true from start to end; a new ACTION_DOWN also clears
                        // it.
                        isAniming = false;
                    }

                    public void onAnimationRepeat(Animator paramAnonymousAnimator) {
                    }

                    public void onAnimationStart(Animator paramAnonymousAnimator) {
                        isAniming = true;
                    }
                }
        );
        valueAnimator.start();
    }
}

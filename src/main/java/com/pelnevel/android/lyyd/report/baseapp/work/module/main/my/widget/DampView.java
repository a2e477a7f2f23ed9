/*
 * Turns an over-pull at the top of the scroll view into a header stretch and then animates it
 * away. onTouchEvent decides when a pull starts and ends. applyOffset pushes the current offset
 * into the image heights and the avatar translation. springBack drives applyOffset from the offset
 * down to zero. startY, pulling, offset and headerHeight are the state shared by these steps, and
 * setImageView must run first.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * Description: 阻尼位移容器. A ScrollView whose header images stretch when it is pulled down at the
 * top: the drag is damped to a third, the big avatar, its layer and the background grow by that
 * much and the small avatar moves down with them. On release all spring back in 200 ms.
 */
public class DampView extends ScrollView {
    /**
     * Divisor for the finger distance. Example: a 90 px drag gives (int)(90 / 3.0) = 30 px of
     * stretch.
     */
    private static final float DAMPING = 3.0F;

    private ImageView bigImage;
    private ImageView layerImage;
    private ImageView backgroundImage;
    private ImageView avatarImage;
    /** Header height before any pull, read on the first pull. */
    private int headerHeight = -1;
    private float startY;
    private boolean pulling;
    private int offset;

    public DampView(Context context) {
        super(context);
    }

    public DampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The header views that follow a pull: the big avatar, its layer, the background (all three
     * stretched) and the small avatar (moved).
     */
    public void setImageView(ImageView bigImage, ImageView layerImage, ImageView backgroundImage, ImageView avatarImage) {
        this.bigImage = bigImage;
        this.layerImage = layerImage;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until setImageView supplies the big image, every event goes to the plain ScrollView
        // handling.
        if (bigImage == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    // A pull starts only from the top of the content.
                    if (getScrollY() == 0 && event.getY() > startY) {
                        pulling = true;
                        // startY is reset to this point so the stretch counts from where the pull
                        // began, not from the first touch, and the header does not jump.
                        startY = event.getY();
                        if (headerHeight < 0) {
                            // Captured only once and then kept, so later pulls add their offset to
                            // the original height rather than to an already stretched one.
                            headerHeight = bigImage.getHeight();
                        }
                    }
                }
                if (pulling) {
                    int distance = (int) ((event.getY() - startY) / DAMPING);
                    if (distance > 0) {
                        applyOffset(distance);
                        // Consuming the move stops the ScrollView from scrolling its content while
                        // the header is being stretched.
                        return true;
                    }
                    // Pushed back above the start: the content scrolls normally again.
                    applyOffset(0);
                    pulling = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    springBack();
                    // Returning true keeps the release from also reaching the ScrollView's own
                    // handling.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void applyOffset(int value) {
        offset = value;
        // Example: with headerHeight 300 and value 30, all three images get height 330. A value of
        // 0 puts them back at 300.
        int height = headerHeight + value;
        setHeight(bigImage, height);
        setHeight(layerImage, height);
        setHeight(backgroundImage, height);
        if (avatarImage != null) {
            avatarImage.setTranslationY(value);
        }
    }

    private void setHeight(ImageView imageView, int height) {
        // A null view is skipped. Any resize is also skipped while headerHeight has not yet held a
        // positive height.
        if (imageView == null || headerHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
    }

    private void springBack() {
        // Animates from the last offset down to 0, calling applyOffset on each frame, so the
        // heights end at headerHeight and the avatar translation ends at 0.
        ValueAnimator animator = ValueAnimator.ofInt(offset, 0).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}

/*
 * A horizontal row of five star images showing a float rating held between 0 and 5. The
 * constructor builds and draws the stars without calling the listener. Every setRating, including
 * a tap on a star, redraws and then notifies, even when the value is unchanged.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five stars. Tapping star n sets the rating to n; every change of rating (a tap or setRating)
 * tells the listener.
 */
public class BaseRatingBar extends LinearLayout {

    private static final int NUM_STARS = 5;

    private final ImageView[] stars = new ImageView[NUM_STARS];
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < NUM_STARS; i++) {
            // Copied into a final local so each click listener keeps its own value, 1 for the
            // first star through 5 for the last.
            final int value = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(value);
                }
            });
            stars[i] = star;
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        showRating();
    }

    public void setRating(float rating) {
        // Clamps the value, e.g. 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        showRating();
        if (listener != null) {
            listener.onRatingChange(this, this.rating);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void showRating() {
        for (int i = 0; i < NUM_STARS; i++) {
            // A star is lit when the rating reaches at least half of it.
            boolean on = rating >= i + 0.5f;
            // With a rating of 2.5, stars 1 to 3 light (2.5 ≥ 2.5) and star 4 stays off (2.5 <
            // 3.5); a rating of 0.4 lights none.
            stars[i].setImageResource(on ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }
}

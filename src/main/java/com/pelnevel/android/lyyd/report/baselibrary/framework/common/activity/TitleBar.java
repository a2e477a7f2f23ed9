/*
 * Wraps a Toolbar and looks up its back button, title view and right-hand container once in the
 * constructor; every later method works on those references. Right-side buttons are created in
 * code and appended to the container, so two calls to setRightText leave two buttons until
 * resetButtons clears them. Search mode and applyStyle rearrange the same views rather than
 * creating new ones.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity;

import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.R;

/**
 * The title bar of a page (layout base_title_bar): a back button on the left, the title in the
 * middle and a row of buttons on the right. BaseActivity hands it to initTitleBar.
 */
public class TitleBar {
    private final Toolbar toolbar;
    private final ImageView backButton;
    private final TextView titleView;
    private final LinearLayout rightLayout;

    public TitleBar(Toolbar toolbar) {
        this.toolbar = toolbar;
        // The lookups happen only once, so these ids must exist in the Toolbar's layout when the
        // TitleBar is built.
        this.backButton = (ImageView) toolbar.findViewById(R.id.toolBar_image_left_but);
        this.titleView = (TextView) toolbar.findViewById(R.id.toolBar_title);
        this.rightLayout = (LinearLayout) toolbar.findViewById(R.id.toolBar_right);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** The whole bar, for callers that look views up in it or hide it. */
    public View getView() {
        // The same object as getToolbar, typed as a plain View.
        return toolbar;
    }

    public TextView setTitle(String title) {
        titleView.setText(title);
        return titleView;
    }

    /** Adds a text button at the right end of the bar; the caller sets its click listener. */
    public TextView setRightText(String text) {
        TextView button = new TextView(toolbar.getContext());
        // Every text button gets this same id, so when there are several, a findViewById lookup
        // returns the first one in the hierarchy.
        button.setId(R.id.toolBar_text_but);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels: at density 2.0 this gives 24 px, and at 1.5 it gives 18 px;
        // the cast truncates any fraction.
        int padding = (int) (12 * toolbar.getResources().getDisplayMetrics().density);
        button.setPadding(padding, 0, padding, 0);
        // The button matches the bar's height and takes the width of its text plus padding.
        rightLayout.addView(button, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return button;
    }

    /** Adds an image button at the right end of the bar. */
    public ImageView setRightImage(int drawableId) {
        ImageView button = new ImageView(toolbar.getContext());
        // getToolbarIcon finds buttons by this id, so with several image buttons it returns the
        // earliest one added.
        button.setId(R.id.toolBar_image_but);
        button.setImageResource(drawableId);
        button.setScaleType(ImageView.ScaleType.CENTER);
        // 48 dp wide, which is 144 px at density 3.0; ScaleType CENTER draws the image unscaled in
        // the middle.
        int size = (int) (48 * toolbar.getResources().getDisplayMetrics().density);
        rightLayout.addView(button, new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.MATCH_PARENT));
        return button;
    }

    /** The button added last at the right end (setRightText / setRightImage), or null. */
    public View getRightView() {
        int count = rightLayout.getChildCount();
        // Children are appended in order, so the last index holds the most recent button; an empty
        // container gives null.
        return count == 0 ? null : rightLayout.getChildAt(count - 1);
    }

    /** The image button added at the right (setRightImage), or null. */
    public ImageView getToolbarIcon() {
        return (ImageView) rightLayout.findViewById(R.id.toolBar_image_but);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        // Sets the listener on the back ImageView only; the Toolbar's own navigation button is a
        // separate view.
        backButton.setOnClickListener(listener);
    }

    /** Changes the back button's icon; returns the button for a page that handles its click. */
    public ImageView setBackIcon(int drawableId) {
        backButton.setImageResource(drawableId);
        return backButton;
    }

    /** Drops the buttons added on the right, before a page sets its own. */
    public void resetButtons() {
        // Removes every child of the right container, whoever added it.
        rightLayout.removeAllViews();
    }

    /** Search pages: the search box and its right button take the place of the title and buttons. */
    public void showSearchBar() {
        // The back button is left visible, so it stays beside the search box.
        titleView.setVisibility(View.GONE);
        rightLayout.setVisibility(View.GONE);
        toolbar.findViewById(R.id.navigation_bar_search).setVisibility(View.VISIBLE);
    }

    public void hideBackButton() {
        backButton.setVisibility(View.GONE);
    }

    /**
     * After a page styled the Toolbar itself: its navigation icon becomes the back button's icon,
     * so the bar keeps one back button.
     */
    public void applyStyle() {
        // Runs only when a navigation icon was set. The icon is moved to backButton and cleared on
        // the Toolbar, so two back arrows never show.
        if (toolbar.getNavigationIcon() != null) {
            backButton.setImageDrawable(toolbar.getNavigationIcon());
            toolbar.setNavigationIcon(null);
        }
    }

    public void setBackgroundColor(int color) {
        // Takes a colour int (ARGB), not a colour resource id, and colours the whole Toolbar.
        toolbar.setBackgroundColor(color);
    }

    public void setVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }
}

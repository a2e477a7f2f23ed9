/*
 * Builds its five tabs in code from the parallel TAB_IDS and TAB_TEXTS arrays, hides the class tab
 * and starts on the message tab. Every path to a selected tab ends in select, which marks one tab
 * selected and recolours all the labels. Taps reach select through the listener, and
 * setTabBackground reaches it directly. The constructor fills tabs, tabTexts and appDot, and every
 * public method relies on that.
 */
package com.pelnevel.android.report.mobile_campus.commond.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.report.mobile_campus.R;

/**
 * The shell's bottom tab bar. It builds its own tabs (ids layoutMessage, layoutMain, layoutClass,
 * layoutContact, layoutMyPage; the class tab is kept hidden). A tap asks the listener, which
 * switches the page and returns true, and only then is the tab shown selected. The app tab
 * (layoutMain) can carry a red dot for unread items.
 */
public class BadgeLayout extends LinearLayout {

    private static final int COLOR_NORMAL = 0xff999999;
    private static final int COLOR_SELECTED = 0xff507daf;

    /**
     * Array order is both the tab order and the position reported to onTabClick. TAB_TEXTS must
     * match it in length and order, because newTab reads TAB_TEXTS[index] and a shorter array
     * makes it throw.
     */
    private static final int[] TAB_IDS = {
            R.id.layoutMessage, R.id.layoutMain, R.id.layoutClass, R.id.layoutContact, R.id.layoutMyPage
    };
    private static final String[] TAB_TEXTS = {"首页", "应用", "课表", "通讯录", "我的"};

    private final View[] tabs = new View[TAB_IDS.length];
    private final TextView[] tabTexts = new TextView[TAB_IDS.length];
    private View appDot;
    private OnTabClickListener listener;

    public BadgeLayout(Context context) {
        this(context, null);
    }

    public BadgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        // Each tab is 52dp tall with width 0 and weight 1, so the visible tabs share the width
        // equally and the GONE class tab takes no share.
        int height = dp(52);
        for (int i = 0; i < TAB_IDS.length; i++) {
            // A final copy, so each anonymous listener keeps its own tab's index.
            final int position = i;
            View tab = newTab(i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener every tap selects the tab. With a listener, a false return
                    // keeps the old tab selected.
                    if (listener == null || listener.onTabClick(v, position)) {
                        select(position);
                    }
                }
            });
            tabs[i] = tab;
            addView(tab, new LayoutParams(0, height, 1f));
        }
        // The class tab is hidden rather than left out, so indexes and ids stay the same for all
        // five tabs.
        tabs[indexOf(R.id.layoutClass)].setVisibility(GONE);
        select(indexOf(R.id.layoutMessage));
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the tab with this id selected, without asking the listener.
     */
    public void setTabBackground(int tabId) {
        int index = indexOf(tabId);
        // An unknown id gives -1 and changes nothing.
        if (index >= 0) {
            select(index);
        }
    }

    /**
     * Shows or hides the red dot on the app tab.
     */
    public void setAppNum(boolean show) {
        // appDot is never null after construction, because TAB_IDS always contains layoutMain and
        // newTab creates the dot for that tab.
        appDot.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Shows or hides the whole bar.
     */
    public void showAndHide(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Taps the app tab, as the user would.
     */
    public void performAppClick() {
        // Runs the same click listener as a tap, so the listener can still refuse the switch.
        tabs[indexOf(R.id.layoutMain)].performClick();
    }

    private void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            tabTexts[i].setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int indexOf(int tabId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == tabId) {
                return i;
            }
        }
        return -1;
    }

    private View newTab(int index) {
        Context ctx = getContext();
        FrameLayout tab = new FrameLayout(ctx);
        tab.setId(TAB_IDS[index]);
        TextView text = new TextView(ctx);
        text.setText(TAB_TEXTS[index]);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setGravity(Gravity.CENTER);
        tab.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tabTexts[index] = text;
        if (TAB_IDS[index] == R.id.layoutMain) {
            appDot = new View(ctx);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            appDot.setBackground(dot);
            appDot.setVisibility(GONE);
            // An 8dp dot at top centre, moved 8dp down. FrameLayout adds leftMargin to a centred
            // child's position, so the dot also sits 20dp right of centre.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = dp(8);
            lp.leftMargin = dp(20);
            tab.addView(appDot, lp);
        }
        return tab;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: at density 2.75, dp(52) is 52 * 2.75 + 0.5 = 143.5, which
        // the cast turns into 143.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTabClickListener {
        /**
         * @return true when the tab's page was shown, so the tab becomes the selected one
         */
        boolean onTabClick(View tab, int position);
    }
}

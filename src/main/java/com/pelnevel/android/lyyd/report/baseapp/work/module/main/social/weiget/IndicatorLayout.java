/*
 * Draws a horizontal row of dot views that marks the current page. updateData fixes the page
 * count, and refreshView builds one square TextView per page whenever the child count differs,
 * then paints the selected child with drawableSel and all the others with drawableNor. setPosition
 * wraps an index into the count and repaints. init supplies the defaults and XML attributes
 * replace them, so init must run before the attributes are read.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

/**
 * 说明: 小圆点指示器
 */

public class IndicatorLayout extends LinearLayout {

    private Drawable drawableNor, drawableSel;
    /**
     * Holds the number of dots shown. Any requested count of 1 or less is stored as 0, which makes
     * refreshView and setPosition return at once.
     */
    private int count = 0;
    private int margin;
    private int width;

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorLayout);
            Drawable drawableSel = attributes.getDrawable(R.styleable.IndicatorLayout_dot_drawable_sel);
            if (drawableSel != null) {
                this.drawableSel = drawableSel;
            }
            Drawable drawableNor = attributes.getDrawable(R.styleable.IndicatorLayout_dot_drawable_nor);
            if (drawableNor != null) {
                this.drawableNor = drawableNor;
            }
            // The current fields act as fallbacks, so an omitted dot_margin or dot_width keeps the
            // 4dp or 6dp value set by init. The float results are truncated to whole pixels.
            int margin = (int) attributes.getDimension(R.styleable.IndicatorLayout_dot_margin, this.margin);
            int width = (int) attributes.getDimension(R.styleable.IndicatorLayout_dot_width, this.width);
            this.margin = margin;
            this.width = width;
            attributes.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void init() {
        drawableSel = getContext().getResources().getDrawable(R.drawable.ybg_blue_dot);
        drawableNor = getContext().getResources().getDrawable(R.drawable.ybg_grey_dot);
        margin = DensityUtil.dp2px(getContext(), 4f);
        width = DensityUtil.dp2px(getContext(), 6f);
    }

    /**
     * Example: updateData(3) stores 3, builds three dots and selects the first. A later
     * updateData(1) removes them and stores 0, so a single page shows no indicator.
     */
    public void updateData(int count) {
        if (count <= 1) {
            removeAllViews();
            this.count = 0;
        } else {
            this.count = count;
        }
        refreshView(0);
    }

    private void refreshView(int selPosition) {
        if (count <= 1) return;
        if (getChildCount() != count) {//child个数不匹配的时候
            removeAllViews();//删除所有
            for (int i = 0; i < count; i++) {//增加textview
                TextView ti = new TextView(getContext());
                ti.setBackgroundDrawable(drawableNor);
                LayoutParams params = new LayoutParams(width, width);
                params.setMargins(margin, 0, margin, 0);
                addView(ti, params);
            }
        }
        //更新显示子view
        for (int i = 0; i < count; i++) {
            if (i == selPosition) {
                getChildAt(selPosition).setBackgroundDrawable(drawableSel);
            } else {
                getChildAt(i).setBackgroundDrawable(drawableNor);
            }
        }
    }

    public void setPosition(int position) {
        if (count == 0 || count == 1) return;
        // Wraps indexes from a looping pager: with 4 dots, position 6 becomes 2. A negative
        // position keeps a negative remainder, matches no child and leaves every dot unselected.
        position = position % count;
        refreshView(position);
    }
}

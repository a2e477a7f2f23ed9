// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting, not served by any registry):
// a plain view that keeps the data it is given; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends View {

    private CombinedData data;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(CombinedData data) {
        this.data = data;
        // Nothing is drawn because onDraw is not overridden; the library's chart draws the bars
        // and lines.
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }
}

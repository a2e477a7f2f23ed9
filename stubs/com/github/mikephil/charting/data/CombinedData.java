// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting): bar and line data together.
package com.github.mikephil.charting.data;

public class CombinedData {

    private BarData barData;
    private LineData lineData;

    public CombinedData() {
    }

    /**
     * Unlike MPAndroidChart, neither setter recalculates min/max.
     */
    public void setData(BarData data) {
        this.barData = data;
    }

    public void setData(LineData data) {
        this.lineData = data;
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }
}

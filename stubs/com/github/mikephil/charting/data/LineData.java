// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting): keeps the line data sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private List<LineDataSet> dataSets = new ArrayList<LineDataSet>();

    public LineData() {
    }

    public void addDataSet(LineDataSet set) {
        dataSets.add(set);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}

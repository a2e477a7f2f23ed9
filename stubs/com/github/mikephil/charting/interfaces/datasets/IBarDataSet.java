// Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting): the bar data set type.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {

    String getLabel();

    int getEntryCount();
}

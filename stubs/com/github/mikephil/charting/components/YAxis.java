// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting): only the axis side enum.
package com.github.mikephil.charting.components;

public class YAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}

// Stand-in for MPAndroidChart (served only by JitPack, not by the registries here): only the members the app calls.
package com.github.mikephil.charting.components;

/** A y axis, on the left or the right of the chart's content. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mPosition;

    public YAxis(AxisDependency position) {
        mPosition = position;
    }

    public AxisDependency getAxisDependency() {
        return mPosition;
    }
}

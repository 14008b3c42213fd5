// Stand-in for MPAndroidChart (served only by JitPack, not by the registries here): only the members the app calls.
package com.github.mikephil.charting.components;

/** The x axis, drawn along the top of the chart's content. */
public class XAxis extends AxisBase {
}

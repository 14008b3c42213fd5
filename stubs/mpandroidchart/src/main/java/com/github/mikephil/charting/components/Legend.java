// Stand-in for MPAndroidChart (served only by JitPack, not by the registries here): only the members the app calls.
package com.github.mikephil.charting.components;

/** The legend: when enabled, the chart draws a coloured square and the label of each data set at its bottom left. */
public class Legend extends ComponentBase {
}

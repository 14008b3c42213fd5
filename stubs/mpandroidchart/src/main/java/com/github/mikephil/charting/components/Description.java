// Stand-in for MPAndroidChart (served only by JitPack, not by the registries here): only the members the app calls.
package com.github.mikephil.charting.components;

/** The chart's description; it has no text here, so an enabled one draws nothing. */
public class Description extends ComponentBase {
}

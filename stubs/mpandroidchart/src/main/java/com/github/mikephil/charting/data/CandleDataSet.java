// Stand-in for MPAndroidChart (served only by JitPack, not by the registries here): only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/** Candles: a body from open to close in the rising or falling colour and style, a wick from high to low. */
public class CandleDataSet extends DataSet<CandleEntry> {
    private float mShadowWidth = 3f;
    private float mBarSpace = 0.1f;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    /**
     * These four colours default to fixed values here; in MPAndroidChart they default to
     * ColorTemplate.COLOR_SKIP, so candles and wicks take the data set's colour until set.
     */
    private int mNeutralColor = Color.GRAY;
    private int mIncreasingColor = Color.GREEN;
    private int mDecreasingColor = Color.RED;
    private int mShadowColor = Color.DKGRAY;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (CandleEntry e : mValues) min = Math.min(min, e.getLow());
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (CandleEntry e : mValues) max = Math.max(max, e.getHigh());
        return max;
    }

    /** The colour of a candle by its direction: rising, falling, or neutral when it closes where it opened. */
    public int colorOf(CandleEntry e) {
        return e.getClose() > e.getOpen() ? mIncreasingColor : e.getClose() < e.getOpen() ? mDecreasingColor : mNeutralColor;
    }

    /** The body's style by direction; a neutral candle is a line. */
    public Paint.Style styleOf(CandleEntry e) {
        return e.getClose() > e.getOpen() ? mIncreasingPaintStyle : e.getClose() < e.getOpen() ? mDecreasingPaintStyle : Paint.Style.STROKE;
    }

    /** The wick's width in pixels. */
    public float getShadowWidth() {
        return mShadowWidth;
    }

    /**
     * Keeps the width as given, in pixels; MPAndroidChart's setShadowWidth converts it from dp.
     */
    public void setShadowWidth(float width) {
        mShadowWidth = width;
    }

    /** The space left free on each side of a body, as a share of one x unit (0 to 0.45). */
    public float getBarSpace() {
        return mBarSpace;
    }

    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }
}

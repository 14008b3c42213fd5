// Stand-in for MPAndroidChart (served only by JitPack, not by the registries here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

/**
 * A chart on x and y axes. The y range is the data's with 10% room above and below; the x range the
 * data's or the axis' fixed one. Two fingers zoom along x, a double tap zooms in when enabled, and a
 * drag pans a zoomed chart or, zoomed out, moves the highlight; a tap highlights the closest value.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private static final int LABEL_COUNT = 5;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mLabelFormat = new DecimalFormat("#,##0.##");
    private final float mTouchSlop;
    private boolean mDragEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoomEnabled = true;
    private float[] mViewPortOffsets;
    private float mMinX, mMaxX, mMinY, mMaxY;
    private float mScaleX = 1f;
    private float mTransX;
    private float mDownX, mDownY, mLastX, mPinchDistance;
    private long mLastTapTime;
    private boolean mMoved;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** Fixes the content area's distance from each side, in pixels, instead of the default margins. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Undoes all zoom and pan. */
    public void fitScreen() {
        mScaleX = 1f;
        mTransX = 0f;
        invalidate();
    }

    @Override
    protected void calculateContent() {
        // Fixed 15dp margins, whereas the real chart sizes them to fit the axis labels.
        float margin = Utils.convertDpToPixel(15f);
        float[] o = mViewPortOffsets != null ? mViewPortOffsets : new float[]{
                margin + getExtraLeftOffset(), margin + getExtraTopOffset(), margin + getExtraRightOffset(), margin + getExtraBottomOffset()};
        mContent.set(o[0], o[1], getWidth() - o[2], getHeight() - o[3]);
        mMinX = mXAxis.minimumOr(mData.getXMin());
        mMaxX = mXAxis.maximumOr(mData.getXMax());
        // Only the data set the y range, the same for both y axes, whereas the real chart can give
        // each axis its own range and fixed ends.
        float room = (mData.getYMax() - mData.getYMin()) * 0.1f;
        mMinY = mData.getYMin() - room;
        mMaxY = mData.getYMax() + room;
    }

    protected float toPixelX(float x) {
        return mContent.left + mTransX + (x - mMinX) / Math.max(mMaxX - mMinX, 1e-6f) * mContent.width() * mScaleX;
    }

    protected float toPixelY(float y) {
        return mContent.bottom - (y - mMinY) / Math.max(mMaxY - mMinY, 1e-6f) * mContent.height();
    }

    /** Pixels per x unit at the present zoom. */
    protected float pixelsPerX() {
        return mContent.width() * mScaleX / Math.max(mMaxX - mMinX, 1e-6f);
    }

    /** Draws the series of each data set inside the content area. */
    protected abstract void drawDataSets(Canvas canvas);

    @Override
    protected void drawData(Canvas canvas) {
        drawAxes(canvas, true);
        int saved = canvas.save();
        canvas.clipRect(mContent);
        drawDataSets(canvas);
        drawValuesAndHighlight(canvas);
        canvas.restoreToCount(saved);
        drawAxes(canvas, false);
    }

    /** Draws the axes whose grid goes behind the data, or the others. */
    private void drawAxes(Canvas canvas, boolean behindData) {
        drawAxis(canvas, mXAxis, mMinX, mMaxX, 0, behindData);
        drawAxis(canvas, mAxisLeft, mMinY, mMaxY, 1, behindData);
        drawAxis(canvas, mAxisRight, mMinY, mMaxY, 2, behindData);
    }

    /** side: 0 the x axis along the top, 1 the left y axis, 2 the right one. */
    private void drawAxis(Canvas canvas, AxisBase axis, float min, float max, int side, boolean behindData) {
        if (!axis.isEnabled() || axis.isDrawGridLinesBehindDataEnabled() != behindData) return;
        float gap = Utils.convertDpToPixel(4f);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            float x = side == 2 ? mContent.right : mContent.left;
            if (side == 0) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mLinePaint);
            else canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        }
        // Grid and label colors are fixed here. The axis' own grid and text colors, which the real
        // chart uses, are not read.
        mLinePaint.setColor(Color.LTGRAY);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(side == 0 ? Paint.Align.CENTER : side == 1 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < LABEL_COUNT; i++) {
            // Always five evenly spaced labels from end to end, unlike the real chart's rounded
            // steps and label count. For example, data from 0 to 20 gets 2 of room on each side,
            // so the range is -2 to 22 and the labels are -2, 4, 10, 16, 22.
            float value = min + (max - min) * i / (LABEL_COUNT - 1);
            float at = side == 0 ? toPixelX(value) : toPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                if (side == 0) canvas.drawLine(at, mContent.top, at, mContent.bottom, mLinePaint);
                else canvas.drawLine(mContent.left, at, mContent.right, at, mLinePaint);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            String label = mLabelFormat.format(value);
            if (side == 0) canvas.drawText(label, at, mContent.top - gap, mTextPaint);
            else canvas.drawText(label, side == 1 ? mContent.left - gap : mContent.right + gap, at, mTextPaint);
        }
    }

    private void drawValuesAndHighlight(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextSize(set.getValueTextSize());
            for (int i = 0; i < visibleCount(set); i++) {
                Entry e = set.getEntryForIndex(i);
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                canvas.drawText(text, toPixelX(e.getX()), toPixelY(e.getY()) - Utils.convertDpToPixel(5f), mTextPaint);
            }
        }
        Entry e = mHighlight == null ? null : mData.getEntryForHighlight(mHighlight);
        if (e == null) return;
        DataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        mLinePaint.setColor(set.getHighLightColor());
        float x = toPixelX(e.getX());
        float y = toPixelY(e.getY());
        if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        return new float[]{toPixelX(e.getX()), toPixelY(e.getY())};
    }

    /** The highlight of the entry closest to the pixel's x, over all data sets. */
    private Highlight highlightAt(float pixelX) {
        float x = mMinX + (pixelX - mContent.left - mTransX) / pixelsPerX();
        Highlight closest = null;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXValue(x);
            // Only the x distance picks the entry and the touch's y is not used, whereas the real
            // chart chooses among sets by pixel distance.
            if (e != null && (closest == null || Math.abs(e.getX() - x) < Math.abs(closest.getX() - x))) closest = new Highlight(e.getX(), e.getY(), i);
        }
        return closest;
    }

    /** Along x only, or straight from finger to finger with pinch zoom on; the zoom itself is along x. */
    private float fingerDistance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        return mPinchZoom ? (float) Math.hypot(dx, event.getY(0) - event.getY(1)) : Math.abs(dx);
    }

    private void zoomAt(float scale, float pixelX) {
        // Only x is ever zoomed, even with pinch zoom on. The real chart also zooms y on pinch and
        // double tap unless y scaling is turned off.
        float newScale = Math.max(1f, mScaleX * scale);
        mTransX = pixelX - mContent.left - (pixelX - mContent.left - mTransX) * newScale / mScaleX;
        mScaleX = newScale;
        panBy(0f);
    }

    private void panBy(float dx) {
        mTransX = Math.min(0f, Math.max(mContent.width() * (1f - mScaleX), mTransX + dx));
        invalidate();
    }

    @Override
    protected boolean onChartTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mPinchDistance = fingerDistance(event);
                mMoved = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float distance = fingerDistance(event);
                    if (mPinchDistance > 0f && distance > 0f) zoomAt(distance / mPinchDistance, (event.getX(0) + event.getX(1)) / 2f);
                    mPinchDistance = distance;
                    break;
                }
                if (Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) mMoved = true;
                if (mMoved && mDragEnabled) {
                    if (mScaleX > 1f) panBy(event.getX() - mLastX);
                    else highlightValue(highlightAt(event.getX()), true);
                }
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (mMoved) break;
                if (mDoubleTapToZoomEnabled && event.getEventTime() - mLastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                    zoomAt(1.4f, event.getX());
                } else if (isHighlightPerTapEnabled()) {
                    Highlight h = highlightAt(event.getX());
                    boolean same = h != null && mHighlight != null && h.getX() == mHighlight.getX() && h.getDataSetIndex() == mHighlight.getDataSetIndex();
                    highlightValue(same ? null : h, true);
                }
                mLastTapTime = event.getEventTime();
                break;
            default:
                break;
        }
        return true;
    }
}

// Stand-in for MPAndroidChart (served only by JitPack, not by the registries here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * Slices clockwise from the rotation angle around a hole ringed by a translucent circle; each slice's
 * value and label inside it or outside at the end of a line. A tap on a slice highlights it (pushed out),
 * a tap on it again or off the pie clears the highlight; a drag turns the pie when rotation is on.
 */
public class PieChart extends Chart<PieData> {
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mTouchSlop;
    private boolean mUsePercentValues;
    private int mEntryLabelColor = Color.WHITE;
    private Typeface mEntryLabelTypeface;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private float mDownX, mDownY, mLastAngle;
    private boolean mMoved;
    /** The slice the last tap highlighted (-1: none); as MPAndroidChart's touch listener, a highlight set in code doesn't count. */
    private int mLastTapped = -1;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** When on, a slice's value is drawn as its percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelTypeface = typeface;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the radius. */
    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** In percent of the radius. */
    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = (angle % 360f + 360f) % 360f;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void calculateContent() {
        mContent.set(getExtraLeftOffset(), getExtraTopOffset(), getWidth() - getExtraRightOffset(), getHeight() - getExtraBottomOffset());
    }

    private float radius() {
        return Math.min(mContent.width(), mContent.height()) / 2f;
    }

    private float sweepOf(PieDataSet set, int index) {
        return set.getEntryForIndex(index).getValue() / set.getYValueSum() * 360f;
    }

    private boolean isHighlighted(int index) {
        return mHighlight != null && (int) mHighlight.getX() == index;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set.getYValueSum() <= 0f) return;
        float cx = mContent.centerX(), cy = mContent.centerY(), radius = radius();
        Paint paint = mRenderer.getPaintRender();
        paint.setStyle(Paint.Style.FILL);
        float gap = (float) Math.toDegrees(set.getSliceSpace() / radius);
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweepOf(set, i);
            // The highlighted slice is pushed out by a fixed 8dp here, while MPAndroidChart uses
            // the set's selection shift.
            float r = isHighlighted(i) ? radius + Utils.convertDpToPixel(8f) : radius;
            mOval.set(cx - r, cy - r, cx + r, cy + r);
            paint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            angle += sweep;
        }
        mHolePaint.setColor(mHoleColor);
        mHolePaint.setAlpha(mTransparentCircleAlpha);
        canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mHolePaint);
        mHolePaint.setAlpha(255);
        canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mHolePaint);
        drawValues(canvas, set, cx, cy, radius);
    }

    private void drawValues(Canvas canvas, PieDataSet set, float cx, float cy, float radius) {
        float angle = mRotationAngle;
        float lineHeight = set.getValueTextSize() * 1.2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweepOf(set, i);
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float cos = (float) Math.cos(middle), sin = (float) Math.sin(middle);
            float value = mUsePercentValues ? e.getValue() / set.getYValueSum() * 100f : e.getValue();
            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float middleRadius = radius * (1f + mHoleRadius / 100f) / 2f;
            float[] inside = {cx + cos * middleRadius, cy + sin * middleRadius};
            float[] outside = inside;
            if (valueOutside || labelOutside) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float end = radius * (1f + set.getValueLinePart1Length());
                outside = new float[]{cx + cos * end + Math.signum(cos) * radius * set.getValueLinePart2Length(), cy + sin * end};
                mHolePaint.setColor(set.getValueLineColor());
                // Value lines use the hole paint's unset stroke width, a hairline, while
                // MPAndroidChart draws them at the set's value line width.
                canvas.drawLine(cx + cos * start, cy + sin * start, cx + cos * end, outside[1], mHolePaint);
                canvas.drawLine(cx + cos * end, outside[1], outside[0], outside[1], mHolePaint);
            }
            // Entry labels below share this value text size, while MPAndroidChart sizes them
            // separately through setEntryLabelTextSize.
            mTextPaint.setTextSize(set.getValueTextSize());
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTypeface(set.getValueTypeface());
                drawText(canvas, set.getValueFormatter().getPieLabel(value, e), valueOutside ? outside : inside, 0f, valueOutside, cos);
            }
            if (e.getLabel() != null) {
                mTextPaint.setColor(mEntryLabelColor);
                mTextPaint.setTypeface(mEntryLabelTypeface);
                drawText(canvas, e.getLabel(), labelOutside ? outside : inside, lineHeight, labelOutside, cos);
            }
        }
    }

    /** Outside texts run away from the pie, inside ones are centred. */
    private void drawText(Canvas canvas, String text, float[] at, float below, boolean outside, float cos) {
        mTextPaint.setTextAlign(!outside ? Paint.Align.CENTER : cos < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(text, at[0], at[1] + below, mTextPaint);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        PieDataSet set = mData.getDataSet();
        float angle = mRotationAngle;
        for (int i = 0; i < (int) highlight.getX(); i++) angle += sweepOf(set, i);
        double middle = Math.toRadians(angle + sweepOf(set, (int) highlight.getX()) / 2f);
        // The marker sits on the pie's outer rim here, while MPAndroidChart places it partway in,
        // between the hole and the rim.
        return new float[]{mContent.centerX() + (float) Math.cos(middle) * radius(), mContent.centerY() + (float) Math.sin(middle) * radius()};
    }

    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - mContent.centerY(), x - mContent.centerX()));
    }

    /** The index of the slice under the point, or -1 off the pie. */
    private int sliceAt(float x, float y) {
        PieDataSet set = mData.getDataSet();
        if (Math.hypot(x - mContent.centerX(), y - mContent.centerY()) > radius() || set.getYValueSum() <= 0f) return -1;
        float angle = ((angleAt(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle -= sweepOf(set, i);
            if (angle < 0f) return i;
        }
        return -1;
    }

    @Override
    protected boolean onChartTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mLastAngle = angleAt(mDownX, mDownY);
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) mMoved = true;
                float angle = angleAt(event.getX(), event.getY());
                if (mMoved && mRotationEnabled) setRotationAngle(mRotationAngle + angle - mLastAngle);
                mLastAngle = angle;
                break;
            case MotionEvent.ACTION_UP:
                // There is no fling here, so the pie stops turning when the finger lifts, while
                // MPAndroidChart's default drag deceleration keeps it spinning.
                if (mMoved || !isHighlightPerTapEnabled()) break;
                int index = sliceAt(event.getX(), event.getY());
                boolean same = index >= 0 && index == mLastTapped;
                highlightValue(index < 0 || same ? null : new Highlight(index, mData.getDataSet().getEntryForIndex(index).getValue(), 0), true);
                mLastTapped = index < 0 || same ? -1 : index;
                break;
            default:
                break;
        }
        return true;
    }
}

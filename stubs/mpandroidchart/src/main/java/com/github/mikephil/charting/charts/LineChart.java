// Stand-in for MPAndroidChart (served only by JitPack, not by the registries here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

/** A line through each data set's entries, in the set's colour, with a circle at each entry when on. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDataSets(Canvas canvas) {
        Paint paint = mRenderer.getPaintRender();
        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) path.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
                else path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is a fixed 1.5dp here, while MPAndroidChart strokes with the set's own
            // line width.
            paint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
            canvas.drawPath(path, paint);
            if (!set.isDrawCirclesEnabled()) continue;
            // This stub fills the circles in the line colour at a fixed 3dp. MPAndroidChart uses
            // the set's circle colours and circle radius and draws a hole in each circle.
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), Utils.convertDpToPixel(3f), paint);
            }
        }
    }
}

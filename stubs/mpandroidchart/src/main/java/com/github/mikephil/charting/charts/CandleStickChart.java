// Stand-in for MPAndroidChart (served only by JitPack, not by the registries here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

/** Per entry a wick from high to low and a body from open to close, coloured by the candle's direction. */
public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDataSets(Canvas canvas) {
        Paint paint = mRenderer.getPaintRender();
        for (CandleDataSet set : mData.getDataSets()) {
            float halfBody = pixelsPerX() * (0.5f - set.getBarSpace());
            for (int i = 0; i < visibleCount(set); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                float x = toPixelX(e.getX());
                float open = toPixelY(e.getOpen());
                float close = toPixelY(e.getClose());
                paint.setColor(set.getShadowColor());
                paint.setStrokeWidth(set.getShadowWidth());
                canvas.drawLine(x, toPixelY(e.getHigh()), x, toPixelY(e.getLow()), paint);
                paint.setColor(set.colorOf(e));
                paint.setStyle(set.styleOf(e));
                if (open == close) canvas.drawLine(x - halfBody, open, x + halfBody, open, paint);
                else canvas.drawRect(x - halfBody, Math.min(open, close), x + halfBody, Math.max(open, close), paint);
            }
        }
    }
}

package vc.com.guru.app.stockdetails.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.n_2
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import e9.b_2
import app.util3.hide
import app.util3.show
import f9.h_2
import app.flow.ColorResolver
import app.flow.ViewUtils
import g9.d_2
import g9.e_2
import g9.f_2
import g9.i_2
import g9.j_2
import g9.k_2
import app.binding.DetailRowBinding
import n9.g_2
import app.touch.ChartInput
import app.touch.ChartTouchListener
import vc.com.guru.design.component.text.TickerSubtitle
import vc.com.guruapp.R
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * 图表视图,按类型展示折线图或K线图
 */
class ChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet, 0) {
    private val binding: DetailRowBinding

    companion object {
        const val initialValue = 0
    }

    var chart: b_2<*>? = null

    var removeMarkerOnTouchUp: Boolean = false

    var markerCallback: ((i_2) -> Unit)? = null

    var chartTouchListener: View.OnTouchListener? = null

    var shouldAnimate: Boolean = true

    /**
     * Each chart is set up once here, and showEntity only swaps its data, so axis, legend and
     * touch settings carry over between calls.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_chart, this)

        // The line chart is looked up only when the candle chart exists, so the error below names
        // the first view that is absent from the layout.
        val firstContent = n_2.j(this, R.id.candleChart) as CandleStickChart?
        val secondContent = if (firstContent != null) n_2.j(this, R.id.lineChart) as LineChart? else null
        if (firstContent != null && secondContent != null) {
            binding = DetailRowBinding(this, firstContent, secondContent)
        } else {
            val missingId = if (firstContent == null) R.id.candleChart else R.id.lineChart
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(missingId)))
        }
        binding.secondContent.setupChart()
        binding.firstContent.setupChart()
    }

    private fun b_2<*>.setupLeftAxis() {
        val leftAxis: f9.a_2 = axisLeft
        leftAxis.t = false
        leftAxis.p = false
        leftAxis.r = false
        leftAxis.i = ColorResolver.resolveColor(this, R.attr.backgroundColor)
    }

    private fun b_2<*>.setupRightAxis() {
        val rightAxis: f9.a_2 = axisRight
        rightAxis.p = false
        rightAxis.r = false
        rightAxis.i = ColorResolver.resolveColor(this, R.attr.backgroundColor)
    }

    private fun b_2<*>.setupXAxis() {
        val xAxis: f9.a_2 = xAxis
        xAxis.p = false
        xAxis.q = false
    }

    /**
     * 展示数据
     */
    fun showEntity(viewEntity: ViewEntity) {
        val chart: b_2<*> = when (viewEntity.type) {
            ChartType.Line -> {
                binding.secondContent.apply {
                    resetChart(viewEntity.reset)
                    // Each line point takes its x from the pair's first value and its y from the
                    // close price, so a line chart draws closing prices only.
                    val lineSet = k_2(viewEntity.entries.map {
                        i_2(it.first, it.second.close)
                    }, "").apply {
                        I = false
                        val lineColor = ColorResolver.resolveColor(this@ChartView, viewEntity.lineColor)
                        // The colour list is created when it is absent and then cleared, so the
                        // set ends up with exactly one line colour however it arrived.
                        if (a == null) {
                            a = ArrayList()
                        }
                        a.clear()
                        a.add(lineColor)
                        k = false
                        u = ColorResolver.resolveColor(this@ChartView, R.attr.contrastColor)
                        w = false
                        v = true
                    }
                    data = j_2(lineSet)
                    binding.secondContent.show()
                    binding.firstContent.hide()
                }
            }

            ChartType.Candle -> {
                binding.firstContent.apply {
                    resetChart(viewEntity.reset)
                    val candleSet = e_2(viewEntity.entries
                                .map {
                                    f_2(
                                        it.first,
                                        it.second.high,
                                        it.second.low,
                                        it.second.open,
                                        it.second.close
                                    )
                                }, "").apply {
                            d = f9.j_2.a_2.LEFT
                            l = false
                            k = false
                            D = ColorResolver.resolveColor(this@ChartView, R.color.blue)
                            F = ColorResolver.resolveColor(this@ChartView, R.color.red)
                            C = Paint.Style.FILL
                            A = 0.3f
                            E = ColorResolver.resolveColor(this@ChartView, R.color.green)
                            B = Paint.Style.FILL
                            G = ColorResolver.resolveColor(this@ChartView, R.color.emperor)
                            y = g_2.d(0.7f)
                            u = ColorResolver.resolveColor(this@ChartView, R.attr.contrastColor)
                            w = false
                            v = true
                        }
                    // An empty candle set is never assigned, so with no entries the chart keeps
                    // whatever data it held before.
                    if (candleSet.v0() > 0) data = d_2(candleSet)
                    binding.firstContent.show()
                    binding.secondContent.hide()
                }
            }
        }

        // The local chart is the receiver returned by apply, so this always holds whichever chart
        // was just shown.
        this.chart = chart
        removeMarkerOnTouchUp = viewEntity.removeMarkerOnTouchUp

        chart?.also { chart ->
            chart.setupLeftAxis()
            // 首次展示或重置后沿x轴播放动画
            if (shouldAnimate) {
                // The flag is cleared before the animation starts, so only the first showing after
                // a reset animates; resetChart sets it back to true.
                shouldAnimate = false
                val easing = d9.b_2.a
                val chartAnimator = chart.F
                // phaseX goes from 0 to 1 over 500 ms, so the series is drawn from left to right.
                val animator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f)
                animator.interpolator = easing
                animator.setDuration(500)
                animator.addUpdateListener(chartAnimator.a)
                animator.start()
            }

            val marker = ValueMarker(
                chart.context,
                R.layout.view_chart_value,
                viewEntity.type,
                markerCallback
            ).apply {
                format = viewEntity.valueFormat
                dateLabels = viewEntity.dateLabels
            }

            //设置图表x轴的显示范围
            val xAxis: f9.a_2 = chart.xAxis
            // With no entries the axis range is left as it was, which also avoids calling first()
            // or last() on an empty list.
            if (viewEntity.entries.isNotEmpty()) {
                if (viewEntity.isIntraDay) {
                    // For intraday data the axis runs from -1 to the larger of chartAxisMaximum
                    // and the entry count, so a partial day leaves space on the right. For
                    // example, 120 entries with a maximum of 240 gives an axis from -1 to 240.
                    val maximumValue =
                        max(
                            viewEntity.chartAxisMaximum,
                            viewEntity.entries.size
                        ).toFloat()
                    xAxis.y = true
                    xAxis.z = maximumValue
                    // B is set once against the old minimum and again after the new minimum, so it
                    // ends as the span z minus A under either order.
                    xAxis.B = (maximumValue - xAxis.A).absoluteValue
                    xAxis.x = true
                    xAxis.A = -1f
                    xAxis.B = (xAxis.z - -1f).absoluteValue
                } else {
                    // Otherwise the axis fits the data exactly, from the first entry's x to the
                    // last; this assumes the entries are sorted by x.
                    val maximumValue = viewEntity.entries.last().first
                    xAxis.y = true
                    xAxis.z = maximumValue
                    xAxis.B = (maximumValue - xAxis.A).absoluteValue
                    val minimumValue = viewEntity.entries.first().first
                    xAxis.x = true
                    xAxis.A = minimumValue
                    xAxis.B = (xAxis.z - minimumValue).absoluteValue
                }
            }

            marker.setChartView(chart)
            chart.setMarker(marker)

            // The touch listener is attached on every call, so each new entity replaces the
            // previous listener.
            this.chart?.setOnTouchListener(ChartTouchListener(this))
        }
    }

    fun b_2<*>.setupChart() {
        setNoDataText("")
        description.a = false
        setupRightAxis()
        setupXAxis()
        val padding = ViewUtils.getDimension(this, R.dimen.medium_margin)
        // 设置图表四周的边距
        x0 = true
        // The offsets are posted so they apply after the view is laid out; the top is 0 and the
        // other three sides use the medium margin.
        post(e9.a_2(this, padding, 0f, padding, padding))
        legend.apply {
            a = false
        }
        setDragEnabled(true)
        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)
        setDrawMarkers(true)
        setHighlightPerTapEnabled(true)
    }

    /**
     * When reset is false the chart is returned unchanged and the zoom, data and highlight all
     * carry over.
     */
    fun b_2<*>.resetChart(reset: Boolean): b_2<*> {
        if (reset) {
            shouldAnimate = true
            // 恢复初始缩放
            val zoomMatrix = w0
            val handler = E
            handler.g = 1f
            handler.e = 1f
            zoomMatrix.set(handler.a)
            val matrixValues = handler.n
            for (index in 0 until 9) {
                matrixValues[index] = 0f
            }
            zoomMatrix.getValues(matrixValues)
            // Indices 2 and 5 are the translation, and 0 and 4 are the scale, of the 3x3 matrix,
            // so this removes any pan and zoom.
            matrixValues[2] = 0f
            matrixValues[5] = 0f
            matrixValues[0] = 1f
            matrixValues[4] = 1f
            zoomMatrix.setValues(matrixValues)
            E.m(zoomMatrix, this, false)
            b()
            postInvalidate()
            // 清空旧数据
            val chartData = data
            if (chartData != null) {
                chartData.i?.clear()
                chartData.a()
            }
            val axis: f9.a_2 = xAxis
            axis.f = h9.a_2(axis.m)
            j()
            // 清除高亮状态
            m = null
            K = false
            L = null
            y.n = null
            invalidate()
            invalidate()
        }
        return this
    }

    /**
     * 展示图表属性
     */
    data class ViewEntity(
        val entries: List<Pair<Float, ChartInput>>,
        val dateLabels: Map<Float, String>,
        val valueFormat: ((Float) -> String)?,
        val isIntraDay: Boolean,
        val reset: Boolean,
        val type: ChartType,
        val lineColor: Int,
        val removeMarkerOnTouchUp: Boolean = false,
        val chartAxisMaximum: Int
    )

    /**
     * 选中数据时显示的标记
     */
    class ValueMarker @JvmOverloads constructor(
        context: Context, layoutResource: Int,
        val type: ChartType, private val markerCallback: ((i_2) -> Unit)? = null,
    ) : h_2(context, layoutResource) {

        var format: ((Float) -> String)? = null

        var dateLabels: Map<Float, String>? = null

        private val value: TickerSubtitle by lazy { findViewById(R.id.value) }
        private val time: TickerSubtitle by lazy { findViewById(R.id.time) }

        override fun a(canvas: Canvas, posX: Float, posY: Float) {
            // The marker is drawn 10 px to the right of the touched point and pinned to the top
            // edge, whatever the point's y value is.
            super.a(canvas, posX + 10f, 0f)
        }

        override fun b(e: i_2, highlight: i9.b_2) {
            value.text = when (type) {
                ChartType.Line -> format?.invoke(e.a()) ?: ""
                // Candle markers show no value text, so the value view below is always hidden for
                // them.
                ChartType.Candle -> ""
            }
            value.apply {
                // The value view is hidden whenever its text is empty, which happens when no
                // format is set.
                if (text.isEmpty()) hide() else show()
            }
            // Labels are matched by exact float equality on the entry's x; an x with no label
            // shows an empty time.
            val date = dateLabels?.keys?.firstOrNull { it == e.b() } ?.let {
                dateLabels?.get(it)
            } ?: ""
            time.text = date
            markerCallback?.invoke(e)
            super.b(e, highlight)
        }
    }
}

/*
 * Hosts a candlestick chart and a line chart inflated from one layout and shows one of them at a
 * time, chosen by the type in a ViewEntity. The init block binds both charts, throwing if either
 * view is missing, and gives each the shared setupChart configuration. showEntity optionally
 * resets the chosen chart, builds its data set, hides the other chart, then sets the left axis, a
 * one-off x-axis animation, the x range, a new ValueMarker and a touch listener. shouldAnimate is
 * shared state: resetChart(true) sets it and showEntity clears it after animating once.
 */
package vc.com.guru.app.stockdetails.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import app.util3.hide
import app.util3.show
import app.flow.ColorResolver
import app.flow.ViewUtils
import app.binding.DetailRowBinding
import app.touch.ChartInput
import app.touch.ChartTouchListener
import vc.com.guru.design.component.text.TickerSubtitle
import vc.com.guruapp.R
import kotlin.math.max

/**
 * 图表视图,按类型展示折线图或K线图
 */
class ChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet, 0) {
    /**
     * firstContent holds the candle chart and secondContent the line chart; every cast in this
     * class relies on that order.
     */
    private val binding: DetailRowBinding

    companion object {
        const val initialValue = 0
    }

    /**
     * Chart chosen by the latest showEntity call; null until showEntity first runs.
     */
    var chart: BarLineChartBase<*>? = null

    /**
     * Overwritten from the ViewEntity on every showEntity call.
     */
    var removeMarkerOnTouchUp: Boolean = false

    /**
     * Handed to each ValueMarker when showEntity creates it, so a new value only reaches markers
     * built afterwards.
     */
    var markerCallback: ((Entry?) -> Unit)? = null

    var chartTouchListener: View.OnTouchListener? = null

    /**
     * Starts true so the first showEntity animates; resetChart(true) sets it again.
     */
    var shouldAnimate: Boolean = true

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_chart, this)

        val firstContent = ViewBindings.findChildViewById<CandleStickChart>(this, R.id.candleChart)
        // The line chart is looked up only if the candle chart was found, so a missing candle
        // chart is reported first.
        val secondContent = if (firstContent != null) ViewBindings.findChildViewById<LineChart>(this, R.id.lineChart) else null
        if (firstContent != null && secondContent != null) {
            binding = DetailRowBinding(this, firstContent, secondContent)
        } else {
            val missingId = if (firstContent == null) R.id.candleChart else R.id.lineChart
            // Throwing here means a ChartView can never be constructed without both charts.
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(missingId)))
        }
        (binding.secondContent as LineChart).setupChart()
        (binding.firstContent as CandleStickChart).setupChart()
    }

    /**
     * Hides grid lines and labels and colours the axis line with the theme background attribute;
     * showEntity applies this each time, not setupChart.
     */
    private fun BarLineChartBase<*>.setupLeftAxis() {
        val leftAxis: AxisBase = axisLeft
        leftAxis.setDrawGridLinesBehindData(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawLabels(false)
        leftAxis.axisLineColor = ColorResolver.resolveColor(this, R.attr.backgroundColor)
    }

    /**
     * Same treatment as the left axis, but applied once per chart during init through setupChart.
     */
    private fun BarLineChartBase<*>.setupRightAxis() {
        val rightAxis: AxisBase = axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)
        rightAxis.axisLineColor = ColorResolver.resolveColor(this, R.attr.backgroundColor)
    }

    /**
     * The x axis keeps its labels but draws neither grid lines nor an axis line.
     */
    private fun BarLineChartBase<*>.setupXAxis() {
        val xAxis: AxisBase = xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
    }

    /**
     * 展示数据
     */
    fun showEntity(viewEntity: ViewEntity) {
        // Each branch yields its chart because apply returns the receiver.
        val chart: BarLineChartBase<*> = when (viewEntity.type) {
            ChartType.Line -> {
                (binding.secondContent as LineChart).apply {
                    // Runs before data is assigned, so clearing never wipes the new data set.
                    resetChart(viewEntity.reset)
                    // Each pair's first value is the x position and its close price becomes y.
                    val lineSet = LineDataSet(viewEntity.entries.map {
                        Entry(it.first, it.second.close)
                    }, "").apply {
                        setDrawCircles(false)
                        val lineColor = ColorResolver.resolveColor(this@ChartView, viewEntity.lineColor)
                        // The set ends up with exactly one line colour.
                        color = lineColor
                        setDrawValues(false)
                        highLightColor = ColorResolver.resolveColor(this@ChartView, R.attr.contrastColor)
                        setDrawHorizontalHighlightIndicator(false)
                        setDrawVerticalHighlightIndicator(true)
                    }
                    // Assigned even when the entry list is empty, unlike the candle branch.
                    data = LineData(lineSet)
                    show()
                    (binding.firstContent as CandleStickChart).hide()
                }
            }

            ChartType.Candle -> {
                (binding.firstContent as CandleStickChart).apply {
                    resetChart(viewEntity.reset)
                    // CandleEntry takes x, high, low, open and close in that order.
                    val candleSet = CandleDataSet(viewEntity.entries
                                .map {
                                    CandleEntry(
                                        it.first,
                                        it.second.high,
                                        it.second.low,
                                        it.second.open,
                                        it.second.close
                                    )
                                }, "").apply {
                            axisDependency = YAxis.AxisDependency.LEFT
                            setDrawIcons(false)
                            setDrawValues(false)
                            neutralColor = ColorResolver.resolveColor(this@ChartView, R.color.blue)
                            decreasingColor = ColorResolver.resolveColor(this@ChartView, R.color.red)
                            decreasingPaintStyle = Paint.Style.FILL
                            // Fraction of each candle's slot left empty on each side.
                            barSpace = 0.3f
                            increasingColor = ColorResolver.resolveColor(this@ChartView, R.color.green)
                            increasingPaintStyle = Paint.Style.FILL
                            shadowColor = ColorResolver.resolveColor(this@ChartView, R.color.emperor)
                            // Converts 0.7 dp to pixels for the wick width.
                            shadowWidth = Utils.convertDpToPixel(0.7f)
                            highLightColor = ColorResolver.resolveColor(this@ChartView, R.attr.contrastColor)
                            setDrawHorizontalHighlightIndicator(false)
                            setDrawVerticalHighlightIndicator(true)
                        }
                    // With no entries the data is left as it was, which after a reset means the
                    // chart shows the empty no-data text.
                    if (candleSet.entryCount > 0) data = CandleData(candleSet)
                    show()
                    (binding.secondContent as LineChart).hide()
                }
            }
        }

        this.chart = chart
        removeMarkerOnTouchUp = viewEntity.removeMarkerOnTouchUp

        // The local chart is non-null, so this block always runs on the chart just configured.
        chart?.also { chart ->
            chart.setupLeftAxis()
            // 首次展示或重置后沿x轴播放动画
            if (shouldAnimate) {
                // Cleared before animating so later updates without a reset don't replay the 500
                // ms sweep.
                shouldAnimate = false
                chart.animateX(500)
            }

            // A new marker per call picks up the current type, markerCallback, format and date
            // labels.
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
            val xAxis: AxisBase = chart.xAxis
            // With no entries the x range keeps its previous bounds.
            if (viewEntity.entries.isNotEmpty()) {
                if (viewEntity.isIntraDay) {
                    // Uses the larger of the configured maximum and the entry count: 240 with 100
                    // entries gives -1..240, while 300 entries gives -1..300.
                    val maximumValue =
                        max(
                            viewEntity.chartAxisMaximum,
                            viewEntity.entries.size
                        ).toFloat()
                    xAxis.axisMaximum = maximumValue
                    xAxis.axisMinimum = -1f
                } else {
                    // Relies on entries being in ascending x order, e.g. x values 0 to 249 give a
                    // range of 0..249.
                    val maximumValue = viewEntity.entries.last().first
                    xAxis.axisMaximum = maximumValue
                    val minimumValue = viewEntity.entries.first().first
                    xAxis.axisMinimum = minimumValue
                }
            }

            // Links the marker to the chart so it can be positioned within it.
            marker.setChartView(chart)
            chart.setMarker(marker)

            // Replaces any earlier listener on this chart with one bound to this ChartView.
            this.chart?.setOnTouchListener(ChartTouchListener(this))
        }
    }

    /**
     * Shared configuration applied once to each chart during init.
     */
    fun BarLineChartBase<*>.setupChart() {
        // An empty chart shows no message.
        setNoDataText("")
        description.isEnabled = false
        setupRightAxis()
        setupXAxis()
        // Used for left, right and bottom offsets.
        val padding = ViewUtils.getDimension(this, R.dimen.medium_margin)
        // 设置图表四周的边距
        // The top is 0 and the other three sides use the medium margin.
        setViewPortOffsets(padding, 0f, padding, padding)
        legend.apply {
            isEnabled = false
        }
        // Dragging stays on while pinch and double-tap zoom are off; tapping highlights a value
        // and shows the marker.
        setDragEnabled(true)
        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)
        setDrawMarkers(true)
        setHighlightPerTapEnabled(true)
    }

    /**
     * With reset false this does nothing; either way it returns the receiver.
     */
    fun BarLineChartBase<*>.resetChart(reset: Boolean): BarLineChartBase<*> {
        if (reset) {
            // Re-arms the x-axis animation for the next showEntity.
            shouldAnimate = true
            // 恢复初始缩放
            fitScreen()
            // 清空旧数据, 清除高亮状态
            clear()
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
        val type: ChartType, private val markerCallback: ((Entry?) -> Unit)? = null,
    ) : MarkerView(context, layoutResource) {

        /**
         * Applied to the highlighted y value, only for line charts.
         */
        var format: ((Float) -> String)? = null

        /**
         * Looked up by exact x value when a value is highlighted.
         */
        var dateLabels: Map<Float, String>? = null

        /**
         * Resolved lazily from the inflated marker layout on first use.
         */
        private val value: TickerSubtitle by lazy { findViewById(R.id.value) }
        private val time: TickerSubtitle by lazy { findViewById(R.id.time) }

        override fun draw(canvas: Canvas, posX: Float, posY: Float) {
            // Draws 10 px right of the highlighted point and pinned to the top edge, whatever the
            // point's y.
            super.draw(canvas, posX + 10f, 0f)
        }

        override fun refreshContent(e: Entry, highlight: Highlight) {
            // Candle markers never show a value, so the value view stays hidden for them.
            value.text = when (type) {
                ChartType.Line -> format?.invoke(e.y) ?: ""
                ChartType.Candle -> ""
            }
            value.apply {
                if (text.isEmpty()) hide() else show()
            }
            // Scans keys for one exactly equal to e.x; with no match or no map the time text is
            // empty.
            val date = dateLabels?.keys?.firstOrNull { it == e.x } ?.let {
                dateLabels?.get(it)
            } ?: ""
            time.text = date
            // Reports each highlighted entry before the marker is laid out.
            markerCallback?.invoke(e)
            // Called last so the marker is measured with the new texts.
            super.refreshContent(e, highlight)
        }
    }
}

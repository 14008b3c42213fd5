/*
 * Shows percentage slices as a donut chart, using MPAndroidChart inside a FrameLayout. The
 * constructor inflates the layout, styles the PieChart and hands selection events to a
 * WalletChartListener. Callers set chartData and then call refreshChart. refreshChart uses either
 * the entries list or the others list, depending on othersSelected. It colors the slices from a
 * JSON palette in the app assets and formats values as percentages. Setting othersSelected through
 * applyOthersSelected redraws the chart by itself.
 */
package vc.com.guru.app.wallet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.binding.ComponentBinding

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter

import extensions.getTypeface
import extensions.resolveColor

import font.FontStyle

import java.io.IOException
import java.text.DecimalFormat

import kotlin.properties.Delegates

import org.json.JSONObject

import wallet4.WalletColors

import vc.com.guruapp.R

import app.wallet.tasks.IndexComparator
import app.wallet.tasks.WalletChartListener
import app.wallet.tasks.WalletChartViewEntity

/**
 * Passes 0 as the default style attribute, so only attrs and the theme style the frame.
 */
class WalletChart @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Treats each value as an existing percentage. It prints one decimal and grouped thousands,
     * then " %", so 1234.56 gives "1,234.6 %" in an English locale and 0 gives "0.0 %".
     */
    class PercentValueFormatter() : ValueFormatter() {
        private val formatter = DecimalFormat("###,###,##0.0")
        override fun getFormattedValue(value: Float): String {
            return formatter.format(value) + " %"

        }

        /**
         * Slice labels use the same format, so labels and values read alike.
         */
        override fun getPieLabel(value: Float, pieEntry: PieEntry): String {
            return formatter.format(value) + " %"
        }
    }

    /**
     * Any assignment, even of the current value, calls refreshChart, because the observer ignores
     * the old and new values.
     */
    private var othersSelected: Boolean by Delegates.observable(false) { _, _, _ ->
        refreshChart()
    }

    /**
     * Set once in init. Both init and refreshChart cast contentView to PieChart, so the layout
     * must hold a PieChart there.
     */
    private val binding: ComponentBinding

    /**
     * Not observed: assigning it draws nothing until refreshChart runs. While it is null,
     * refreshChart does nothing.
     */
    var chartData: WalletChartViewEntity? = null

    init {
        binding = ComponentBinding.inflate(LayoutInflater.from(context), this)
        val chart = binding.contentView as PieChart
        chart.apply {
            // Extra side and bottom padding leave room for the labels drawn outside the slices.
            chart.extraLeftOffset = 40f
            chart.extraTopOffset = 0f
            chart.extraRightOffset = 40f
            chart.extraBottomOffset = 30f
            // At 180 degrees the first slice starts at the left side of the circle.
            chart.rotationAngle = 180F
            // Entries already carry percentages, so the chart shows them as given and does not
            // recompute shares.
            chart.setUsePercentValues(false)
            chart.setEntryLabelColor(this@WalletChart.resolveColor(R.attr.walletChartValuesColor))
            // A translucent 60 percent ring around a 55 percent hole in the background color forms
            // the donut.
            chart.setTransparentCircleAlpha(100)
            chart.transparentCircleRadius = 60f
            chart.setHoleColor(this@WalletChart.resolveColor(R.attr.backgroundColor))
            chart.holeRadius = 55f
            chart.legend.isEnabled = false
            chart.description.isEnabled = false
            chart.setTouchEnabled(true)
            chart.isClickable = true
            chart.renderer.paintRender
                .setShadowLayer(10f, 0f, 5f, ContextCompat.getColor(chart.context, R.color.dusty_grey))
            // Touch stays on so slices can be selected, but drag rotation is off.
            chart.isRotationEnabled = false
            chart.setEntryLabelTypeface(this@WalletChart.getTypeface(FontStyle.DefaultStyle))
            chart.setOnChartValueSelectedListener(WalletChartListener(this@WalletChart))

        }
    }

    fun refreshChart() {
        // Copied into a local so the null check smart-casts the property.
        val chartData = chartData
        if (chartData != null) {
            // A null list gives an empty chart rather than an error. Each item becomes a slice
            // valued by percentage and labelled by ticker.
            val entries = (if (othersSelected) {
                chartData.others
            } else {
                chartData.entries
            })?.map {
                PieEntry(it.percentage, it.ticker)
            } ?: emptyList()
            val view = binding.contentView as PieChart
            val dataSet = PieDataSet(entries, "")
            dataSet.apply {
                // The palette asset is read from disk on every refresh. Only IOException is
                // caught, and it is printed and turns into null.
                val jsonObject = try {
                    val inputStream =
                        context.applicationContext.assets.open("lottie-animations/colors/wallet.json")
                    inputStream.bufferedReader().use { it.readText() }.let {
                        JSONObject(it)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }

                val walletBrandColors = jsonObject?.let {
                    val chartColors = mutableListOf<Int>()
                    // Expects a "chart" array of strings that Color.parseColor accepts.
                    val array = it.getJSONArray("chart")
                    repeat(array.length()) {
                        chartColors.add(Color.parseColor(array.getString(it)))
                    }
                    WalletColors(chartColors)
                }

                // Example with 10 colors and 6 entries: step is 2, and the palette indices taken
                // are 0, 2, 4, 6, 8, then the bump moves to 9 and wraps to 1. Duplicates are
                // dropped, so the list can be shorter than the entries. An empty palette with any
                // entries throws at colors[position].
                this.colors = walletBrandColors?.chart?.let { colors ->
                    val size = entries.size

                    // Steps through the palette in fixed jumps, moving one extra place every fifth slice.
                    var position = 0
                    // With fewer than five palette colors, step is 0, so only the fifth-slice bump
                    // moves the position.
                    val step = colors.size / 5

                    val desiredList = (0 until size).map { index ->
                        val color = colors[position]
                        // True for index 4, 9, 14 and so on.
                        if (index > 1 && (index + 1) % 5 == 0) {
                            position++
                        }
                        // rem wraps the position back to the palette's start.
                        position = position.plus(step)
                            .rem(colors.size)
                        color
                    }.toSet().sortedWith(IndexComparator<Int>(colors)).toList()
                    desiredList
                }
                valueLineColor =
                    resolveColor(R.attr.walletChartValuesColor)
                valueTypeface = getTypeface(FontStyle.BodyStyle)
                valueTextSize = 12f
                // The labels are placed outside the slices.
                xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                valueTextColor = resolveColor(R.attr.walletChartValuesColor)
                sliceSpace = 0f
                // A single 0.5-length leader segment with no second part, starting at 90 percent
                // of the slice radius.
                valueLinePart1Length = 0.5f
                valueLinePart2Length = 0F
                valueLinePart1OffsetPercentage = 90f
            }
            val data = PieData(dataSet).apply {
                // Every value and label goes through PercentValueFormatter.
                setValueFormatter(PercentValueFormatter())
            }
            // Replaces any earlier data set on the chart.
            view.data = data
        }
    }

    companion object {
        /**
         * Static entry point for setting othersSelected from outside, callable from Java as
         * WalletChart.applyOthersSelected. It always triggers refreshChart.
         */
        @JvmStatic
        fun applyOthersSelected(chart: WalletChart, isOthersSelected: Boolean) {
            chart.othersSelected = isOthersSelected
        }
    }
}

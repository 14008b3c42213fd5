/*
 * Checks the wallet pie chart's drill-down. The chart gets a main entry list and a breakdown list,
 * and refreshChart puts a PieChart as its first child. Highlighting the second main slice swaps
 * the data set to the breakdown. Highlighting any breakdown slice, or clearing the highlight,
 * restores the main list.
 */
package vc.com.guru.app.wallet

import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.wallet.tasks.WalletChartViewEntity
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.highlight.Highlight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vc.com.guruapp.R

@RunWith(RobolectricTestRunner::class)
class WalletChartTest {
    @Test
    fun selectingOthersShowsItsBreakdownAndAnyOtherChoiceGoesBack() {
        val chart = WalletChart(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Light), null)
        chart.chartData = WalletChartViewEntity(
            listOf(WalletChartViewEntity.Entry("PETR4", 60f), WalletChartViewEntity.Entry("Outros", 40f)),
            listOf(WalletChartViewEntity.Entry("VALE3", 25f), WalletChartViewEntity.Entry("ITUB4", 15f))
        )
        chart.refreshChart()
        val pie = chart.getChildAt(0) as PieChart
        // A lambda, so each call reads the data set current at that moment.
        val labels = { (0 until pie.data.dataSet.entryCount).map { pie.data.dataSet.getEntryForIndex(it).label } }
        // Two slices take palette places 0 and 2 (a step of 10 colours / 5).
        assertEquals(listOf(Color.parseColor("#1E88E5"), Color.parseColor("#FB8C00")), pie.data.dataSet.colors)

        // Highlight takes the entry index as x, so 1f selects the second main slice, Outros; the
        // final true asks the chart to call its value-selected listener.
        pie.highlightValue(Highlight(1f, 40f, 0), true)
        assertEquals(listOf("VALE3", "ITUB4"), labels())
        pie.highlightValue(Highlight(0f, 25f, 0), true)
        assertEquals(listOf("PETR4", "Outros"), labels())
        pie.highlightValue(Highlight(1f, 40f, 0), true)
        pie.highlightValue(null, true)
        assertEquals(listOf("PETR4", "Outros"), labels())
    }
}

package app.wallet.tasks

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import vc.com.guru.app.wallet.WalletChart

/**
 * Turns the "others" highlight on only when the selected slice's label is "Outros".
 */
class WalletChartListener(private val chart: WalletChart): OnChartValueSelectedListener {
    override fun onNothingSelected() {
        WalletChart.applyOthersSelected(chart, false)
    }

    /**
     * The item is cast to PieEntry without a check, so other item types throw here.
     */
    override fun onValueSelected(item: Entry?, event: Highlight?) {
        item?.let {
            WalletChart.applyOthersSelected(chart, (it as PieEntry).label == "Outros")
        }
    }
}

package app.wallet.tasks

import g9.i_2
import g9.p_2
import i9.b_2
import l9.d_2
import vc.com.guru.app.wallet.WalletChart

/**
 * Turns the "others" highlight on only when the selected slice's label is "Outros".
 */
class WalletChartListener(private val chart: WalletChart): d_2 {
    override fun a() {
        chart.applyOthersSelected(false)
    }

    /**
     * The item is cast to p_2 without a check, so other item types throw here.
     */
    override fun b(item: i_2?, event: b_2?) {
        item?.let {
            chart.applyOthersSelected((it as p_2).o == "Outros")
        }
    }
}

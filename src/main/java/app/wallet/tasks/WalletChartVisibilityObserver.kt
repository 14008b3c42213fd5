/*
 * Boolean property delegate that refreshes the chart after an assignment that changes the value;
 * assigning the same value does nothing.
 */
package app.wallet.tasks

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import vc.com.guru.app.wallet.WalletChart

class WalletChartVisibilityObserver(initialValue: Boolean, private val chart: WalletChart): ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            chart.refreshChart()
        }
    }
}

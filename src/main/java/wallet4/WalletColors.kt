/*
 * Data class wrapping the chart's Int list; equality compares the list.
 */
package wallet4

data class WalletColors(val chart: List<Int>)

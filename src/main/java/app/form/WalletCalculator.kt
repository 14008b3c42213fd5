/*
 * Sums a wallet's dimensions into current and invested totals, then derives the return fraction
 * and the absolute gain.
 */
package app.form

class WalletCalculator {
    companion object {
        @JvmStatic
        fun summarize(input: WalletInput): WalletResult {
            // An empty dimension list returns all zeros before any division happens.
            if (input.dimensions().size <= 0) return WalletResult(0.0, 0.0, 0.0, 0.0)
            var currentTotal = 0.0
            var investedTotal = 0.0
            // Per item, current adds count times ratio and invested adds count times scale; count
            // 10, ratio 11, scale 10 add 110 and 100.
            for (item in input.dimensions()) {
                currentTotal += item.count * item.ratio
                investedTotal += item.count * item.scale
            }
            // With 110 current and 100 invested this gives (110 - 100) / 100 = 0.1 and a gain of
            // 10.
            return WalletResult(
                currentTotal,
                investedTotal,
                (currentTotal / investedTotal * 100.0 - 100.0) / 100.0,
                currentTotal - investedTotal
            )
        }
    }
}

/*
 * Source of wallet positions for the calculator.
 */
package app.form

/** The positions whose value and result [WalletCalculator] sums up. */
interface WalletInput {
    val positions: List<Dimensions>

    /**
     * Returns positions unless a subclass overrides it.
     */
    fun dimensions(): List<Dimensions> = positions
}

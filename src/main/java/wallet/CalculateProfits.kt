/*
 * Use case whose invoke hands the wallet input straight to WalletCalculator.summarize and returns
 * its result.
 */
package wallet

import app.form.WalletCalculator
import app.form.WalletInput
import app.form.WalletResult

/** The portfolio's value, invested total, profitability and result for its positions. */
class CalculateProfits {
    operator fun invoke(input: WalletInput): WalletResult = WalletCalculator.summarize(input)
}

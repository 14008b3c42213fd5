/*
 * Trade side enum that also picks the caption shown under the trade total.
 */
package app.form

/**
 * The side the quantity screen trades on. Buying draws on the balance, selling on the shares in custody; the
 * words under the total say which, or that the trade goes past it.
 */
enum class TradeSide2 {
    BUY, SELL;

    fun formatValue(tickerState: CanItTrade, quote: TradeCustody, amount: CanTradeResult): String = when {
        // A NotEnough result takes precedence for both sides. Otherwise a missing balance or
        // custody gives an empty caption.
        amount is CanTradeResult.NotEnough -> if (this == BUY) "faltando no saldo" else "ações além da custódia"
        this == BUY -> if (quote.balance == null) "" else "disponível para investir"
        else -> if (quote.tickerCustody == null) "" else "ações em custódia"
    }
}

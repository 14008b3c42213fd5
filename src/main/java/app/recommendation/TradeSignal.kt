/*
 * Trade signals, each mapped by label() to a fixed display text.
 */
package app.recommendation

enum class TradeSignal {
    BUY,
    SELL,
    HOLD;

    fun label(): String = when (this) {
        BUY -> "Comprar"
        SELL -> "Vender"
        HOLD -> "Manter"
    }
}

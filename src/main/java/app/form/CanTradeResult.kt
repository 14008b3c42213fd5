package app.form

/**
 * NotEnough carries a negative shortfall; Possible names the ticker that matched.
 */
sealed class CanTradeResult {
    data class NotEnough(val difference: Double) : CanTradeResult() {
        /** The quantity screen's name for the shortfall. */
        val amount: Double get() = difference
    }
    data class Possible(val ticker: String) : CanTradeResult()
    object Allowed : CanTradeResult()
    data class WrongMultiple(val multiple: Int) : CanTradeResult()
}

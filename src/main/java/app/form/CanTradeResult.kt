package app.form

/**
 * notEnough carries a negative shortfall; possible names the ticker that matched.
 */
sealed class CanTradeResult {
    data class notEnough(val difference: Double) : CanTradeResult()
    data class possible(val ticker: String) : CanTradeResult()
    object Allowed : CanTradeResult()
    data class wrongMultiple(val multiple: Int) : CanTradeResult()
}

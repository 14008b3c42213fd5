package stockcard

/**
 * A stock card of a list of related stocks: the ticker and company shown, the day's change in percent (null when
 * unknown) and the id its tap reports.
 */
data class StockCardItemViewEntity(
    val ticker: String,
    val company: String,
    val changeValue: Double?,
    val contentId: String
)

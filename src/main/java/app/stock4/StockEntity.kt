package app.stock4

/**
 * Only tickerType may be null; the other fields are always non-null.
 */
data class StockEntity(
    val ticker: String,
    val company: String,
    val tickerType: String?,
    val tags: String,
)

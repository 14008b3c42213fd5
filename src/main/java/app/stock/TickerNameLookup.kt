package app.stock

class TickerNameLookup(
    private val services: StockServices,
    ) {

    /**
     * Returns null when no stock matches the ticker. "PETR4F" and "petr4f" both look up "PETR4".
     */
    suspend operator fun  invoke(ticker: String): String? {
        val stockDao = services.stockDao
        // A trailing "F" marks the fractional-lot ticker; look up the full-lot one
        val tickerWithoutDecimalSuffix = if (ticker.endsWith("F", ignoreCase = true)) ticker.dropLast(1) else ticker
        return stockDao.getByTicker(tickerWithoutDecimalSuffix)?.company
    }
}

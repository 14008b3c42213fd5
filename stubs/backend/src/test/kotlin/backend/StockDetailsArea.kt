package backend

import java.time.LocalDate
import java.time.ZoneId

/**
 * The stock details screen's market data: a ticker's statistics, its chart by range and its lots,
 * and related stocks (sharing a tag), computed from the daily closes and tags of data/market.json (WalletArea.closes; the last close is the
 * current price, the one before it the previous close), and the company description, fundamentals
 * and analysts' consensus of data/stock-details.json.
 */
object StockDetailsArea : Area {

    private lateinit var details: Map<String, Map<String, Any?>>
    private lateinit var companies: Map<String, String>
    private lateinit var tags: Map<String, List<String>>
    private lateinit var types: Map<String, String>

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        details = Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("stock-details.json")) as Map<String, Map<String, Any?>>
        val market = Backend.moshi.adapter(List::class.java).fromJson(Backend.data("market.json")) as List<Map<String, Any>>
        companies = market.associate { it["ticker"] as String to it["company"] as String }
        types = market.associate { it["ticker"] as String to it["type"] as String }
        tags = market.associate { it["ticker"] as String to (it["tags"] as String).split(",") }
    }

    private fun closes(ticker: String) = WalletArea.closes[ticker] ?: throw Backend.Failure(404, "unknown ticker $ticker")

    @Suppress("UNCHECKED_CAST")
    private fun detail(kind: String, key: String) = details.getValue(kind)[key] as Map<String, Any?>? ?: throw Backend.Failure(404, "no $kind for $key")

    /** Trading days a chart range covers (a day range shows today against the previous close). */
    private val days = mapOf("1d" to 2, "1w" to 5, "1m" to 22, "3m" to 66, "6m" to 126, "1y" to 252, "all" to Int.MAX_VALUE)

    private fun statistics(ticker: String): Map<String, Any?> {
        val closes = closes(ticker)
        val price = closes.last()
        val previous = closes[closes.size - 2]
        return mapOf(
            "ticker" to ticker, "company" to companies[ticker], "price" to price, "status" to "Em Negociação",
            "open" to previous, "close" to previous, "low" to minOf(price, previous), "high" to maxOf(price, previous),
            "average_price" to Math.round((price + previous) * 50) / 100.0, "type" to types[ticker],
            "variation" to (price / previous - 1) * 100, "variation_percent" to (price / previous - 1) * 100,
            "best_buy_price" to price - 0.01, "best_sell_price" to price + 0.01, "volume" to 1_000_000, "currency" to "BRL",
        )
    }

    /** One daily candle per day of the range: it opens at the previous close. */
    private fun chart(ticker: String, range: String): Map<String, Any?> {
        val closes = closes(ticker)
        val count = minOf(days[range] ?: throw Backend.Failure(400, "no such range: $range"), closes.size - 1)
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
        val indices = (closes.size - count until closes.size)
        return mapOf(
            "ticker" to ticker, "company" to companies[ticker],
            "timestamp" to indices.map { today.minusDays((closes.size - 1 - it).toLong()).toEpochSecond() },
            "open" to indices.map { closes[it - 1] }, "close" to indices.map { closes[it] },
            "high" to indices.map { maxOf(closes[it - 1], closes[it]) }, "low" to indices.map { minOf(closes[it - 1], closes[it]) },
        )
    }

    /** The standard lot (hundreds) and the fractional market (ticker with an F, 1 to 99 shares). */
    private fun lots(ticker: String): Map<String, Any?> {
        val statistics = statistics(ticker)
        return mapOf("lots" to listOf(ticker to (100 to 1_000_000), "${ticker}F" to (1 to 99)).map { (symbol, sizes) ->
            mapOf("ticker" to symbol, "price" to statistics["price"], "best_buy_price" to statistics["best_buy_price"],
                "best_sell_price" to statistics["best_sell_price"], "variation_percent" to statistics["variation_percent"],
                "min_quantity" to sizes.first, "max_quantity" to sizes.second)
        })
    }

    /** The other stocks that share a tag (a sector) with the ticker, with their quotes. */
    private fun related(ticker: String): Map<String, Any?> {
        closes(ticker)
        return mapOf("symbols" to tags.filter { (other, list) -> other != ticker && list.any { it in tags.getValue(ticker) } }.keys.map {
            statistics(it).filterKeys { key -> key in setOf("ticker", "company", "price", "close", "variation", "variation_percent", "type", "status") } +
                ("tags" to tags.getValue(it))
        })
    }

    override fun routes(rest: Backend.Rest) {
        rest.get("v1/marketdata/stocks/{ticker}/related") { related(it.params[0]) }
        rest.get("v1/marketdata/stocks/{ticker}") { statistics(it.params[0]) }
        rest.get("v1/marketdata/stocks/{ticker}/chart") { chart(it.params[0], it.query["range"].orEmpty()) }
        rest.get("v1/marketdata/stocks/{ticker}/lots") { lots(it.params[0]) }
        rest.get("v1/marketdata/stocks/{ticker}/fundamentals") { mapOf("ticker" to it.params[0]) + detail("fundamentals", it.params[0]) }
        rest.get("v1/marketdata/funds/{ticker}/fundamentals") { mapOf("ticker" to it.params[0]) + detail("fundamentals", it.params[0]) }
        rest.get("descriptions/{prefix}.json") { detail("descriptions", it.params[0]) }
        rest.get("marketdata/v1/consensus/{symbol}") {
            mapOf("ticker" to it.params[0], "updated-at" to (System.currentTimeMillis() / 1000).toInt()) + detail("consensus", it.params[0])
        }
    }
}

package backend

/**
 * The market lists: quotes of the market (data/market.json) with their categories (one per tag)
 * and top movers of an index (the biggest gains and losses of the day among its stocks), the news feed and the research houses
 * (data/market-lists.json). News are searched by a ticker or
 * word in their title or description; the latest are the newest first.
 */
object MarketListArea : Area {

    lateinit var market: List<Map<String, Any>>
    lateinit var news: List<Map<String, Any?>>
    lateinit var researches: List<Map<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        market = Backend.moshi.adapter(List::class.java).fromJson(Backend.data("market.json")) as List<Map<String, Any>>
        val lists = Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("market-lists.json")) as Map<String, List<Map<String, Any?>>>
        news = lists.getValue("news")
        researches = lists.getValue("researches")
    }

    /** A stock's quote: the last close is its price, the one before its previous close. */
    @Suppress("UNCHECKED_CAST")
    fun quote(stock: Map<String, Any>): Map<String, Any?> {
        val closes = stock["closes"] as List<Double>
        val price = closes.last()
        val close = closes[closes.size - 2]
        return mapOf(
            "ticker" to stock["ticker"], "company" to stock["company"], "price" to price, "close" to close,
            "variation" to (price / close - 1) * 100, "variation_percent" to (price / close - 1) * 100,
            "type" to stock["type"], "tags" to tags(stock), "status" to "Em Negociação",
        )
    }

    private fun tags(stock: Map<String, Any>) = (stock["tags"] as String).split(",").filter { it.isNotEmpty() }

    private fun feed(items: List<Map<String, Any?>>) = mapOf("items" to items.sortedByDescending { it["published"] as String })

    override fun routes(rest: Backend.Rest) {
        rest.get("v1/marketdata") { call ->
            val tickers = call.query["tickers"].orEmpty().split(",")
            // A stock's fractional market (<ticker>F, StockDetailsArea's lots) is quoted at the stock's price.
            mapOf("symbols" to market.flatMap { stock -> tickers.filter { it == stock["ticker"] || it == "${stock["ticker"]}F" }.map { quote(stock) + ("ticker" to it) } })
        }
        rest.get("v1/marketdata/stocks") {
            mapOf("symbols" to market.map { mapOf("ticker" to it["ticker"], "company" to it["company"], "type" to it["type"], "tags" to tags(it)) })
        }
        rest.get("v1/categories") {
            mapOf("categories" to market.flatMap(::tags).distinct().sorted().map { mapOf("name" to it.replaceFirstChar(Char::uppercase), "path" to it) })
        }
        rest.get("v1/categories/{path}") { call ->
            val stocks = market.filter { call.params[0] in tags(it) }
            if (stocks.isEmpty()) throw Backend.Failure(404, "no such category: ${call.params[0]}")
            mapOf("symbols" to stocks.map(::quote))
        }
        rest.get("v1/news") { feed(news) }
        rest.get("v1/news/latest") { feed(news.sortedByDescending { it["published"] as String }.take(3)) }
        rest.get("v1/news/search") { call ->
            val query = call.query["query"].orEmpty()
            feed(news.filter { listOf(it["title"], it["description"]).any { text -> (text as String).contains(query, ignoreCase = true) } })
        }
        rest.get("v1/movers/filters/") {
            listOf(mapOf("ticker" to "IBRA", "description" to "IBRA", "default" to true), mapOf("ticker" to "IBOV", "description" to "Ibovespa", "default" to false))
        }
        rest.get("v1/movers/filters/{filter}") { call ->
            val quotes = market.filter { call.params[0] in (it["indexes"] as String).split(",") }.map(::quote).sortedByDescending { it["variation_percent"] as Double }
            mapOf("high" to quotes.take(3), "low" to quotes.reversed().take(3))
        }
        rest.get("v1/researches") { mapOf("researches" to researches) }
        rest.get("v1/researches/{path}") { call ->
            researches.firstOrNull { it["path"] == call.params[0] } ?: throw Backend.Failure(404, "no such research: ${call.params[0]}")
        }
    }
}

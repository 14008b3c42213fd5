package app.config.urls

/**
 * Both variants share one URL, so Debug and Release builds fetch stocks from the same place.
 */
sealed class StocksBaseUrl(val url: String) {

    object QaStocksUrl : StocksBaseUrl(url = "https://files.example/")

    object ProdStocksUrl : StocksBaseUrl(url = "https://files.example/")
}

/*
 * Holds QA and production addresses that share one string; each url read goes through
 * HostSetting.url.
 */
package app.config.urls

sealed class StocksBaseUrl(url: String) {

    private val constant = url

    val url: String get() = HostSetting.url(constant)

    object QaStocksUrl : StocksBaseUrl(url = "https://files.example/")

    object ProdStocksUrl : StocksBaseUrl(url = "https://files.example/")
}

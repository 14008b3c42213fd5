/*
 * Builds a stock logo image URL by joining the stocks base URL, the logos path, the mapped ticker
 * prefix, a density-dependent suffix and the png extension.
 */
package app.logos

import app.config.urls.UrlResolver
import app.context.TickerPrefixMapper
import app.flow.widthClassName

class LogoUrlBuilder(
    val tickerPrefixMapper: TickerPrefixMapper,
    val baseURLProvider: UrlResolver,
    val screenDensityProvider: ScreenDensityProvider
) {
    fun buildLogoUrl(ticker: String): String {
        // The density bucket is read anew on each call.
        val suffix = screenDensityProvider.currentBucket().widthClassName()
        return buildString {
            append(baseURLProvider.stocksBaseUrl().url)
            append("logos/")
            val prefix = tickerPrefixMapper.map(ticker)
            append(prefix)
            append("/image")
            append(suffix)
            append(".png")
        }
    }
}

package app.logos

import android.content.Context
import app.config.urls.UrlResolver
import app.flow.widthClassName

/**
 * Bundles what logo loading needs.
 */
class LogoRequest(
    val context: Context,
    val baseURLProvider: UrlResolver,
    val screenDensityProvider: ScreenDensityProvider
) {
    /** The logo of a research house, by its path, at the screen's density. */
    fun getLogoLink(path: String): String =
        baseURLProvider.stocksBaseUrl().url + "researches/" + path + "/image" + screenDensityProvider.currentBucket().widthClassName() + ".png"
}

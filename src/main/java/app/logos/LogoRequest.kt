package app.logos

import android.content.Context
import app.config.urls.UrlResolver

/**
 * Bundles what logo loading needs.
 */
class LogoRequest(
    val context: Context,
    val baseURLProvider: UrlResolver,
    val screenDensityProvider: ScreenDensityProvider
)

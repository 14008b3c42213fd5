/*
 * Wraps the carousel's list of welcome items; @Keep stops shrinkers renaming it.
 */
package vc.com.guru.app.usecase.welcome

import androidx.annotation.Keep

@Keep
data class WelcomeContentListRaw(
    val carouselContent: List<WelcomeContentRaw>
)

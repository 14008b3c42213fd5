/*
 * Holds the list of inline welcome items; @Keep stops shrinkers renaming it.
 */
package vc.com.guru.app.usecase.welcome

import androidx.annotation.Keep

@Keep
data class InLineWelcomeContentListRaw(
    val inLineContent: List<InLineWelcomeRaw>
)

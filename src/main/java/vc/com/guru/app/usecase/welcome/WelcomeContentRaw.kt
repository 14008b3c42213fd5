/*
 * Plain strings for one carousel item (title, subtitle, image), preserved by @Keep.
 */
package vc.com.guru.app.usecase.welcome

import androidx.annotation.Keep

@Keep
data class WelcomeContentRaw(
    val title: String,
    val subtitle: String,
    val image: String
)

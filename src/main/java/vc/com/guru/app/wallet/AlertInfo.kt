/*
 * Bundles an alert's title, description, image and ctaText strings, preserved by @Keep.
 */
package vc.com.guru.app.wallet

import androidx.annotation.Keep

@Keep
data class AlertInfo(
    val title: String,
    val description: String,
    val image: String,
    val ctaText: String
)

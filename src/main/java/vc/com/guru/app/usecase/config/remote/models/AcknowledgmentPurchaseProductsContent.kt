/*
 * Holds three non-null strings, title, description and ctaText, exempt from shrinking.
 */
package vc.com.guru.app.usecase.config.remote.models

import androidx.annotation.Keep

@Keep
data class AcknowledgmentPurchaseProductsContent(
    val title: String, val description: String, val ctaText: String
)

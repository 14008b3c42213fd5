/*
 * Groups five required strings, including idSubscriptionQonversion; @Keep stops shrinking from
 * renaming or removing the class.
 */
package vc.com.guru.app.usecase.config.remote.models

import androidx.annotation.Keep

@Keep
data class SubscriptionPremiumContent(
    val title: String,
    val description: String,
    val image: String,
    val buttonTitle: String,
    val idSubscriptionQonversion: String
)

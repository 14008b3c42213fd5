/*
 * Carries the texts and button LoadState that GuruDialogBody renders.
 */
package app.guru.ui

import androidx.annotation.DrawableRes

data class PremiumSubscriptionViewEntity(
    @DrawableRes val image: Int,
    val title: String,
    val description: String,
    val buttonTitle: String,
    val buttonState: LoadState
)

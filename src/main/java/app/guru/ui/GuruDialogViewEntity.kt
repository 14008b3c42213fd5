/*
 * Holds the texts and icon resource that GuruDialogContent displays.
 */
package app.guru.ui

import androidx.annotation.DrawableRes

data class GuruDialogViewEntity(
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    @DrawableRes val icon: Int
)

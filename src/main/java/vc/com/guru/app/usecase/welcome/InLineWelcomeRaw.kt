/*
 * Plain string data for one inline welcome item, preserved from shrinking by @Keep.
 */
package vc.com.guru.app.usecase.welcome

import androidx.annotation.Keep

@Keep
data class InLineWelcomeRaw(
    val title: String,
    val descriptionText: String,
    val imageUrl: String
)

/*
 * Pairs a title with a required, non-null list of cards.
 */
package vc.com.guru.app.usecase.profile

import androidx.annotation.Keep

@Keep
data class SubMenuBuilderRaw(
    val title: String,
    val cards: List<CardRaw>
)

/*
 * Groups banner, card and community lists, any of which may be null.
 */
package vc.com.guru.app.usecase.profile

import androidx.annotation.Keep

@Keep
data class ProfileBuilderRaw(
    val banners: List<BannerRaw>?,
    val cards: List<CardRaw>?,
    val communities: List<CommunityRaw>?
)

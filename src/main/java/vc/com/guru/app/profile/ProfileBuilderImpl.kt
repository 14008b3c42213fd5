/*
 * Moshi-serialised HomeContent holding nullable banner, card and community lists, with @Keep
 * guarding it against shrinking.
 */
package vc.com.guru.app.profile

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.form.Banner
import app.form.Card
import app.form.CommunityInfo
import app.form.HomeContent

@JsonClass(generateAdapter = true)
@Keep
data class ProfileBuilderImpl(
    override var banners: List<Banner>?,
    override var cards: List<Card>?,
    override var communities: List<CommunityInfo>?
) : HomeContent

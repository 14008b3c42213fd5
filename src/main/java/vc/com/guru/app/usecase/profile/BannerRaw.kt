/*
 * image and link default to null and can be omitted; every other field is required.
 */
package vc.com.guru.app.usecase.profile

import androidx.annotation.Keep

@Keep
data class BannerRaw(
    val id: String,
    val title: String,
    val subtitle: String,
    val image: String? = null,
    val link: String? = null,
    val enabled: Boolean,
    val permission: List<String>
)

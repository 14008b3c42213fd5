/*
 * Holds one community entry, with all four fields required and non-null.
 */
package vc.com.guru.app.usecase.profile

import androidx.annotation.Keep

@Keep
data class CommunityRaw(
    val id: String,
    val community: String,
    val enabled: Boolean,
    val link: String
)

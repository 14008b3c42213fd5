/*
 * Holds one card's raw fields; subtitle, link and action default to null when omitted, while
 * editable has no default.
 */
package vc.com.guru.app.usecase.profile

import androidx.annotation.Keep

@Keep
data class CardRaw(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val link: String? = null,
    val action: String? = null,
    val enabled: Boolean,
    val permission: List<String>,
    val cardType: String,
    val editable: Boolean?
)

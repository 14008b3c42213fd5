/*
 * One broker term from JSON; its keys match the property names, so no @Json mapping is needed.
 */
package vc.com.guru.services.user.terms

import androidx.annotation.Keep

@Keep
data class BrokerTermRaw(
    val id: String,
    val title: String,
    val description: String,
    val url: String)

/*
 * Carries the single ip value read from the JSON key myIP.
 */
package vc.com.guru.services.trade

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class IpAddressRaw(
    @Json(name = "myIP")
    val ip: String
)

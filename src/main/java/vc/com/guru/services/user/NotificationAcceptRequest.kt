/*
 * Moshi request body with a device id, a token, and a deviceType that defaults to 2.
 */
package vc.com.guru.services.user

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
@Suppress("unused")
data class NotificationAcceptRequest(
    @Json(name = "device_id")
    val device: String,
    val token: String,
    @Json(name = "device_type")
    val deviceType: Int = 2
)

/*
 * Moshi-mapped data for a finished pre-registration: the customer plus a session token pair.
 */
package vc.com.guru.services.register.preregister

import androidx.annotation.Keep
import com.squareup.moshi.Json
import vc.com.guru.services.session.CustomerRaw

/**
 * The JSON key refresh_token maps to refreshToken.
 */
@Keep
data class PreRegisterFinishedRaw(
    val customer: CustomerRaw,
    val token:String,
    @Json(name = "refresh_token") val refreshToken:String
)

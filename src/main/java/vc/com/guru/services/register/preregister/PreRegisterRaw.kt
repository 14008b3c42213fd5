/*
 * Moshi-mapped pre-registration data in which only email is non-null and the other fields may be
 * null.
 */
package vc.com.guru.services.register.preregister

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The snake_case JSON keys map to documentNumber and referralCode.
 */
@Keep
data class PreRegisterRaw(
    val name: String?,
    val email: String,
    @Json(name = "document_number") val documentNumber: String?,
    @Json(name = "referral_code") val referralCode: String?,
    val contact:String?,
)

/*
 * Pre-registration payload for which only email must be given when it is constructed.
 */
package vc.com.guru.services.register.preregister

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Optional fields default to null, and their JSON names are document_number and referral_code.
 */
@Keep
data class PreRegisterRequest(
    val email: String,
    @Json(name = "document_number") val documentNumber: String? = null,
    @Json(name = "referral_code") val referralCode: String? = null,
    val name: String? = null,
)

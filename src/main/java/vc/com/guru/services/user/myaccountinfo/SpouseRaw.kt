/*
 * Carries spouse details decoded from JSON; dateBirth stays a raw string and is not parsed here.
 */
package vc.com.guru.services.user.myaccountinfo

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class SpouseRaw(
        @Json(name = "name") val name: String,
        @Json(name = "document_number") val documentNumber: String,
        @Json(name = "date_birth") val dateBirth: String
)

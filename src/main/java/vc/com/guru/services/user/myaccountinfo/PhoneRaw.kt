/*
 * Carries one phone record decoded from JSON, with each snake_case key bound to its camelCase
 * property through Moshi's @Json name.
 */
package vc.com.guru.services.user.myaccountinfo

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class PhoneRaw(
    @Json(name = "phone_type") val phoneType: String,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "area_code") val areaCode: String,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "extension_number") val extensionNumber: String,
    @Json(name = "main_phone") val mainPhone: Boolean
)

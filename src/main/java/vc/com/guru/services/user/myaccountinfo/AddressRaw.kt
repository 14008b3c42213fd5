/*
 * Holds one postal address, with Moshi reading snake_case JSON keys through @Json.
 */
package vc.com.guru.services.user.myaccountinfo

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class AddressRaw(
    @Json(name = "address_type")
    val addressType: String,
    @Json(name = "street_name")
    val streetName: String,
    @Json(name = "address_number")
    val addressNumber: String,
    @Json(name = "neighborhood")
    val neighborhood: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "postal_code")
    val postalCode: String,
    @Json(name = "mailing_address")
    val mailingAddress: Boolean,
    @Json(name = "complement")
    val complement: String?
)

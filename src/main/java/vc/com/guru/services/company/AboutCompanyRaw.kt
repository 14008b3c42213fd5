/*
 * Moshi model of company details; every field is nullable, and foundation_date maps to
 * foundationDate.
 */
package vc.com.guru.services.company

import com.squareup.moshi.Json

data class AboutCompanyRaw(
    val ticker: String?,
    val ceo: String?,
    val state: String?,
    @Json(name = "foundation_date") val foundationDate: String?,
    val description: String?
)

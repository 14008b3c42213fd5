/*
 * Holds one identity document, with Moshi reading snake_case JSON keys through @Json.
 */
package vc.com.guru.services.user.myaccountinfo

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Dates stay as raw strings and are not parsed here. Only digit may be null.
 */
@Keep
data class DocumentRaw (
    @Json(name = "document_type")
    val documentType: String,
    @Json(name = "document_number")
    val documentNumber: String,
    @Json(name = "date_issue")
    val dateIssue: String,
    @Json(name = "issuing_body")
    val issuingBody: String,
    @Json(name = "date_expiration")
    val dateExpiration: String,
    @Json(name = "security_code")
    val securityCode: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "digit")
    val digit: String?
)

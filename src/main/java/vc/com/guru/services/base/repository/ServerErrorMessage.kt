/*
 * Server error payload, holding a raw error and a user-friendly error.
 */
package vc.com.guru.services.base.repository

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class ServerErrorMessage(
  @Json(name = "error") val error: String?,
  @Json(name = "error_friendly") val errorFriendly: String?
)

package vc.com.guru.services.session

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Ends the session of the refresh token.
 */
@Keep
data class LogoutRequest(
    @Json(name = "customer_code") val customerCode: String,
    @Json(name = "refresh_token") val refreshToken: String
)

/*
 * Auth reply: token, refresh token read from refresh_token, and customer data.
 */
package vc.com.guru.services.session

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AuthResponse(
    val token: String,
    @Json(name = "refresh_token") val refreshToken: String,
    val customer: CustomerRaw
)

/*
 * Login body whose four fields all default to empty strings; magicLink and refreshToken use the
 * JSON keys magiclink and refresh_token.
 */
package vc.com.guru.services.session

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LoginRequest(
    val username: String = "",
    val password: String = "",
    @Json(name = "magiclink") val magicLink: String = "",
    @Json(name = "refresh_token") val refreshToken: String = ""
)

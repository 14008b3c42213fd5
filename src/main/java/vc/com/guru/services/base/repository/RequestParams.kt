/*
 * Describes one API call: the path, the HTTP verb, the body fields and which authentication mode
 * to use.
 */
package vc.com.guru.services.base.repository

data class RequestParams(
  val path: String,
  val type: HttpMethod,
  val body: Map<String, Any>,
  val authMethod: AuthMethod
) {
  enum class AuthMethod {
    AUTHENTICATED, LOGIN, NOT_AUTHENTICATED, IDEAL_AUTHENTICATED, OTP_IDEAL_AUTHENTICATED
  }

  enum class HttpMethod {
    POST, PUT, GET, UPLOAD
  }
}

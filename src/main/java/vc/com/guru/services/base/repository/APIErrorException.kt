/*
 * API failure carrying HTTP status, cause and optional parsed server message.
 */
package vc.com.guru.services.base.repository

open class APIErrorException(
  val statusCode: Int,
  val exception: Exception,
  val errorMessage: ServerErrorMessage? = null
) : Exception("API error: $exception")

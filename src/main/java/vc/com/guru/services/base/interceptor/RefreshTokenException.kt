/*
 * Common base that prefixes every refresh failure message with "RefreshToken error".
 */
package vc.com.guru.services.base.interceptor

abstract class RefreshTokenException(errorMessage:String): Exception("RefreshToken error: $errorMessage")

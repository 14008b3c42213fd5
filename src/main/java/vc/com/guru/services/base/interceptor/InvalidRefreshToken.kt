/*
 * Refresh failure whose message ends in "Invalid token".
 */
package vc.com.guru.services.base.interceptor

class InvalidRefreshToken: RefreshTokenException("Invalid token")

/*
 * Refresh failure whose message ends in "Token refresh failed".
 */
package vc.com.guru.services.base.interceptor

class TokenRefreshFailed : RefreshTokenException("Token refresh failed")

/*
 * Refresh failure whose message ends in "Empty Refresh Token".
 */
package vc.com.guru.services.base.interceptor

class EmptyRefreshToken: RefreshTokenException("Empty Refresh Token")

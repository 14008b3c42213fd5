/*
 * API failure fixed at status 401, with no server message.
 */
package vc.com.guru.services.base.repository

class UnauthorizedException(exception: Exception) : APIErrorException(401, exception)

/*
 * API failure fixed at status 500, with no server message.
 */
package vc.com.guru.services.base.repository

class InternalServerError(exception: Exception) : APIErrorException(500, exception)

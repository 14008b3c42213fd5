/*
 * API failure fixed at status 400, with no server message.
 */
package vc.com.guru.services.base.repository

class BadRequestException(exception: Exception) : APIErrorException(400, exception)

/*
 * Because the class is sealed, a when over Success and Failure is exhaustive.
 */
package app.api

import vc.com.guru.services.base.repository.APIErrorException

/**
 * The outcome of one API call: its body, or the exception that stands for the failure.
 */
sealed class ApiResult<out T> {
    class Success<T>(val data: T?) : ApiResult<T>()
    /**
     * With out T and Nothing, a Failure fits any ApiResult type.
     */
    class Failure(val exception: APIErrorException) : ApiResult<Nothing>()
}

/*
 * Declares one Retrofit endpoint that POSTs to update-report with no request body.
 */
package session

import retrofit2.Response
import retrofit2.http.POST

interface AuthorizationService {
    @POST("v2/authorization/update/report")
    suspend fun updateReport(): Response<String>
}

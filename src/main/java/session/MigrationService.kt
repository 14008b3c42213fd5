/*
 * Declares a Retrofit endpoint that posts a MigrationRequest and returns the same AuthResponse
 * type that login returns.
 */
package session

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import vc.com.guru.services.session.AuthResponse

interface MigrationService {
    @POST("v2/authentication/migration")
    suspend fun migrate(@Body request: MigrationRequest): Response<AuthResponse>
}

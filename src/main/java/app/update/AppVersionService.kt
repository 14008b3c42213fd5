/*
 * Retrofit GET on the update path, returning the raw Response with status.
 */
package app.update

import retrofit2.Response
import retrofit2.http.GET
import vc.com.guru.services.app.version.AppVersionRaw

interface AppVersionService {

    @GET("update")
    suspend fun fetchUpdate(): Response<AppVersionRaw>

}

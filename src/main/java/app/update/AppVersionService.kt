package app.update

import http.ApiGet
import retrofit2.Response
import vc.com.guru.services.app.version.AppVersionRaw

interface AppVersionService {

    /**
     * Fetches update info from the relative "update" path; the Response is returned unchecked.
     */
    @ApiGet("update")
    suspend fun fetchUpdate(): Response<AppVersionRaw>

}

/*
 * Single Retrofit GET that returns the broker term entries as a list.
 */
package renrorel

import retrofit2.Response
import retrofit2.http.GET
import vc.com.guru.services.user.terms.BrokerTermRaw

/**
 * The broker's terms for the signed-in user.
 */
interface RenroRelService {

    @GET("v1/users/terms")
    suspend fun fetchRenroRel(): Response<List<BrokerTermRaw>>
}

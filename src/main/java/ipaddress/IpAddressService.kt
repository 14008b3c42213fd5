/*
 * Retrofit call whose body is a flat string map holding the address.
 */
package ipaddress

import retrofit2.Response
import retrofit2.http.GET

interface IpAddressService {
    /** The caller's public IP address, as the server sees it, under "ip". */
    @GET("v1/ipaddress")
    suspend fun fetchIpAddress(): Response<Map<String, String>>
}

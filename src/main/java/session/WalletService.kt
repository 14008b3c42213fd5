/*
 * Declares a Retrofit endpoint that sends a DELETE to the wallet path and returns the body as a
 * String.
 */
package session

import retrofit2.Response
import retrofit2.http.DELETE

interface WalletService {
    @DELETE("v1/users/wallet")
    suspend fun getWallet(): Response<String>
}

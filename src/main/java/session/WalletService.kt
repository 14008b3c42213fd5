package session

import lh.b_2
import retrofit2.Response

interface WalletService {
    /**
     * The request method comes from b_2 instead of a standard Retrofit annotation.
     */
    @b_2("v1/users/wallet")
    suspend fun getWallet(): Response<String>
}

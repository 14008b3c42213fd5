/*
 * Declares the Retrofit endpoints for the account balance, linked bank accounts, statements and
 * transfers. Each one is a suspend call that returns the raw Retrofit Response, so callers must
 * check success and read the body themselves.
 */
package bankaccount

import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import vc.com.guru.services.bankaccount.BankAccountRemoveRequest
import vc.com.guru.services.bankaccount.WithdrawRequest
import vc.com.guru.services.bankaccount.info.BankAccountInfoRaw
import vc.com.guru.services.bankaccount.info.BankAccountsRaw
import vc.com.guru.services.bankaccount.info.BankStatementInfoRaw

interface BankAccountApi {

    @GET("v1/balance/account")
    suspend fun getAccountInfo(): Response<BankAccountInfoRaw>

    @GET("v1/bankaccounts")
    suspend fun getBankAccounts(): Response<List<BankAccountsRaw>>

    @HTTP(method = "DELETE", path = "v1/bankaccounts/{id}", hasBody = true)
    @Headers("AUTHORIZATION_WITH_PATH: true")
    suspend fun removeBankAccount(
        @Path("id") id: String,
        @Body bankAccountRemoveRequest: BankAccountRemoveRequest
    ): Response<Unit>

    /**
     * Retrofit URL-encodes the cursor and appends it as the cursor query parameter.
     */
    @GET("v1/balance/statement")
    suspend fun getBankStatement(@Query("cursor") cursor: String): Response<BankStatementInfoRaw>

    @POST("v1/balance/transfer")
    suspend fun withdraw(@Body withdrawRequest: WithdrawRequest): Response<JSONObject>
}

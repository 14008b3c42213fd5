/*
 * Declares the Retrofit endpoints for login and logout. Login comes in two forms: a suspend
 * function, and a Call that the caller executes or enqueues outside a coroutine.
 */
package session

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import vc.com.guru.services.session.AuthResponse
import vc.com.guru.services.session.LoginRequest
import vc.com.guru.services.session.LogoutRequest

interface AuthService {

    @POST("v2/authentication/login")
    suspend fun login(@Body loginRequest: LoginRequest): Response<AuthResponse>

    @POST("v2/authentication/login")
    fun loginCall(@Body loginRequest: LoginRequest): Call<AuthResponse>

    @POST("v2/authentication/logout")
    suspend fun logout(@Body logoutRequest: LogoutRequest): Response<String>
}

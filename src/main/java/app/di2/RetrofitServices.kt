/*
 * Generic helper that builds a Retrofit proxy for a given service interface class.
 */
package app.di2

import network.NetworkModule
import retrofit2.Retrofit

internal object RetrofitServices {
    internal fun <T : Any> createService(
        module: NetworkModule,
        retrofit: Retrofit,
        cls: Class<T>
    ): T {
        return retrofit.create(cls)
    }
}

/*
 * Each get call takes a Retrofit from the provider and creates a new service proxy from it, so
 * nothing is cached; the module field is not read.
 */
package app.di2

import app.watchlist2.WatchlistService
import inject.Provider
import java.util.Objects
import modules.NetworkModule
import research.ResearchService
import retrofit2.Retrofit

// Provides the research service for id 0 and the watchlist service for any other id.
class ServiceFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<Retrofit>,
    val id: Int,
) : Provider<Any> {
    override fun get(): Any = when (id) {
        0 -> {
            val retrofit = retrofitProvider.get()
            val service = retrofit.create(ResearchService::class.java)
            // A null from create would throw NullPointerException with this message instead of
            // being returned.
            Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
            service
        }
        else -> {
            val retrofit = retrofitProvider.get()
            val service = retrofit.create(WatchlistService::class.java)
            Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method")
            service
        }
    }
}

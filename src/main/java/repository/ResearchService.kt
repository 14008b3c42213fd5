/*
 * Two Retrofit GETs under v1/researches: the whole list, and one house whose path is inserted as a
 * single URL-encoded segment.
 */
package repository

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import vc.com.guru.services.research.ResearchRaw
import vc.com.guru.services.research.ResearchesRaw

/** The research houses with their latest articles, and one house by its path. */
interface ResearchService {
    @GET("v1/researches")
    suspend fun fetchResearches(): Response<ResearchesRaw>

    @GET("v1/researches/{path}")
    suspend fun fetchResearch(@Path("path") path: String): Response<ResearchRaw>
}

/*
 * Groups research articles under a path and a display name.
 */
package vc.com.guru.services.research

import androidx.annotation.Keep

@Keep
data class ResearchRaw(
    val path: String,
    val name: String,
    val articles: List<ResearchArticleRaw>
)

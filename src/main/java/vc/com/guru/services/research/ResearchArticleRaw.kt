/*
 * One research article: title, optional image and a required link string.
 */
package vc.com.guru.services.research

import androidx.annotation.Keep

@Keep
data class ResearchArticleRaw(
    val title: String,
    val image: String?,
    val link: String
)

/*
 * Pairs a non-null title and description; @Keep shields it from shrinking.
 */
package vc.com.guru.app.usecase.config.remote

import androidx.annotation.Keep

@Keep
data class TitleWithDescription(val title: String, val description: String)

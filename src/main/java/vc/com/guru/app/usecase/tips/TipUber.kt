/*
 * Carries three string values together as one tip record.
 */
package vc.com.guru.app.usecase.tips

import androidx.annotation.Keep

@Keep
data class TipUber(
    val value1: String,
    val value2: String,
    val value3: String
)

/*
 * Holds one suitability entry: a key and its chosen options kept in a single string.
 */
package vc.com.guru.app.usecase.register.suitability

import androidx.annotation.Keep

@Keep
data class SuitabilityEntry(
    val entryKey: String,
    val options: String,
)

/*
 * Wraps the parsed pendency list, which defaults to null when absent.
 */
package vc.com.guru.services.register.pendencies

import androidx.annotation.Keep

@Keep
data class PendenciesRaw(
        val pendencies: List<PendencyRaw>? = null
)

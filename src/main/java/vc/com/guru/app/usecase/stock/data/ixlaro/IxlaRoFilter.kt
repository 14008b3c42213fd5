/*
 * Holds one ticker filter option with a description and an optional default flag.
 */
package vc.com.guru.app.usecase.stock.data.ixlaro

import androidx.annotation.Keep

@Keep
data class IxlaRoFilter(
    val ticker: String,
    val description: String,
    val default: Boolean = false
)

/*
 * Groups a one-time code and a form version id with the list of suitability entries.
 */
package vc.com.guru.app.usecase.register.suitability

import androidx.annotation.Keep

@Keep
data class RequestSuitability(
    val otp: String,
    val formVersionId: String,
    val entries: List<SuitabilityEntry>
)

/*
 * Holds a suitability form as an id plus its ordered list of screens.
 */
package vc.com.guru.services.register.suitability

import androidx.annotation.Keep

@Keep
data class SuitabilityFormRaw(
    val id: String,
    val screens: List<SuitabilityFormScreenRaw>
)

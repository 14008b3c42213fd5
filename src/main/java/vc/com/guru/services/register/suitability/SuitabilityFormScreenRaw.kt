/*
 * One form screen: key, title, description, type string and its question items.
 */
package vc.com.guru.services.register.suitability

import androidx.annotation.Keep

@Keep
data class SuitabilityFormScreenRaw(
    val key: String,
    val title: String,
    val description: String,
    val type: String,
    val items: List<SuitabilityQuestionItemRaw>
)

package vc.com.guru.services.register.suitability

import androidx.annotation.Keep

/**
 * One answer of a suitability question.
 */
@Keep
data class SuitabilityQuestionItemRaw(
    val key: String,
    val label: String
)

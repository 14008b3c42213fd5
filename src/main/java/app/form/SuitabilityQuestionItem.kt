package app.form

/**
 * Suitability questions
 */

data class SuitabilityQuestionItem(
    val key: String,
    val label: String
)

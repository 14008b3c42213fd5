/*
 * Data for one suitability questionnaire screen and its question items.
 */
package app.form

data class SuitabilityFormScreen(
    val key: String,
    val title: String,
    val description: String,
    val type: String,
    val items: List<SuitabilityQuestionItem>
)

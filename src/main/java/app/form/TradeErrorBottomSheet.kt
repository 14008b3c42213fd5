/*
 * Holds an error sheet's texts, code and view state; negativeAction is optional.
 */
package app.form

data class TradeErrorBottomSheet(
    val title: String,
    val description: String,
    val positiveAction: String,
    val negativeAction: String?,
    val action: ViewState,
    val code: Int
)

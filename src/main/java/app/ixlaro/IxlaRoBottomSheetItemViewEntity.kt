/*
 * Pairs a ticker with its description text for a single list item.
 */
package app.ixlaro

data class IxlaRoBottomSheetItemViewEntity(
    val ticker: String,
    val description: String
)

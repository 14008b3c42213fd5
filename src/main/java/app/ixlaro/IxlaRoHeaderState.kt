/*
 * Holds the header title and the label of the currently selected filter.
 */
package app.ixlaro

data class IxlaRoHeaderState(
    val title: String,
    val selected: String
)

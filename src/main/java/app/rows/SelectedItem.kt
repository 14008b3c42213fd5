package app.rows

/**
 * Content id and index of a clicked row.
 */
data class SelectedItemCard(val id: String, val index: Int)

/** The menu view models' name for a clicked row. */
typealias SelectedItem = SelectedItemCard

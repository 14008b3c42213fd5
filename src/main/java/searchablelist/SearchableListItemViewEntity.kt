/*
 * Holds one list row: its id, option text, selection flag and checkmark drawable.
 */
package searchablelist

import text.TextValue
import vc.com.guruapp.R

data class SearchableListItemViewEntity(
    val id: String,
    val option: TextValue.OptionValue,
    var isSelected: Boolean = false,
    val checkmark: Int = R.drawable.ic_green_checkmark
)

/*
 * Display data for one chip, with key returning its contentId.
 */
package app.tips

import app.label.LabelProvider

data class ChipViewEntity(val label: String, val icon: Int, val isSelected: Boolean, val contentId: String) {

    val key: String
        get() = contentId
}

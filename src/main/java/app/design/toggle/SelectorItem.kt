/*
 * Contract shared by the toggle views. bind fills a view from a ViewEntity, applySelection redraws
 * the selected state, value holds the entity's string, and get returns the view itself.
 */
package app.design.toggle

import android.view.View
import text.TextValue

interface SelectorItem<T : View> {
    /**
     * value defaults to null, so an entity built without one leaves the item's value null.
     */
    data class ViewEntity(
        val isSelected: Boolean,
        val text: TextValue,
        val value: String? = null,
    )

    fun bind(viewEntity: ViewEntity)
    fun applySelection(selected: Boolean)
    val value: String?

    fun get(): T
}

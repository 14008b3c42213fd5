/*
 * Holds selectable child items and keeps one selected as long as their view tags are distinct. A
 * click handler passes the clicked view to onChildClick, and that view's Int tag identifies the
 * option. Each item is then selected or deselected by comparing its own view's tag, and the
 * listener is told the tag.
 */
package vc.com.guru.design.component.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ComponentBinding
import app.label.ComponentModel
import app.design.toggle.SelectorItem
import vc.com.guruapp.R

class SingleSelectionContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class SelectionType {
        Square,
        Radio
    }

    data class ViewEntity(
        val components: List<SelectorItem.ViewEntity>,
        val type: SelectionType,
        val selectedValue: String?
    ) : ComponentModel

    var onSelectionChangeListener: ((Int, Boolean) -> Unit)? = null
    var items = listOf<SelectorItem<*>>()

    private val binding = run {
        LayoutInflater.from(context).inflate(R.layout.single_selection_container, this)
        ComponentBinding.bind(this)
    }

    fun onChildClick(view: View) {
        // The clicked view must carry an Int tag or this cast throws.
        val viewTag = view.tag as Int

        items.forEach {
            // Items whose view tag equals the clicked tag get true and all others get false. With
            // tags 0, 1, 2 and a click on 1, only the middle item stays selected. An empty items
            // list changes nothing, but the listener is still called.
            it.applySelection(it.get().tag == viewTag)
        }

        // The second argument is always true here, since a click only ever selects.
        onSelectionChangeListener?.invoke(viewTag, true)
    }
}

/*
 * Lays its children out vertically and passes focus, error and emptiness calls on to children that
 * implement the matching interfaces.
 */
package app.upload.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

class FormContainer(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, null, defStyleAttr), ErrorDisplay, EditableInput {

    /**
     * Pairs two views of one type that is both a View and an ErrorDisplay.
     */
    data class ViewEntity<T>(
        val comp1: T, val comp2: T
    ) where T : View, T : ErrorDisplay

    init {
        orientation = VERTICAL
    }

    /**
     * Focuses the first empty editable child in layout order; if none is empty, nothing happens.
     */
    override fun focusInput() {
        children
            .firstOrNull {
                it is EditableInput && it.isInputEmpty()
            }
            ?.let { it as EditableInput }
            ?.focusInput()
    }

    /**
     * Every error-capable child is cleared first, so only children whose tag equals error.metadata
     * end up showing it.
     */
    override fun showError(error: ErrorDisplay.ViewError) {
        children.forEach {
            if (it !is ErrorDisplay) return@forEach

            it.clearError()
            if (it.tag == error.metadata) {
                it.showError(error)
            }
        }
    }

    override fun clearError() {
        children.forEach {
            (it as ErrorDisplay).clearError()
        }
    }

    /**
     * True once any editable child is empty; false when there are none.
     */
    override fun isInputEmpty(): Boolean {
        return children.any {
            it is EditableInput && it.isInputEmpty()
        }
    }
}

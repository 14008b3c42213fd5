/*
 * Forwards a checkbox state to the layout's onSelectionChanged listener, if one is set, and then
 * calls updateInputState.
 */
package app.render

import app.design.toggle.CheckboxWithInputLayout

class SelectionUpdater(private val onChanged: CheckboxWithInputLayout) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        onChanged.onSelectionChanged?.invoke(state)
        onChanged.updateInputState()
    }
}

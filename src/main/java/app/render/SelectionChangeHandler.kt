package app.render

import app.form.InputField

class SelectionChangeHandler(private val receiver: InputField) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        receiver.requirement.setValue(state.toString())
        // Checking restores the validator default; unchecking clears the value to an empty string.
        if (state) receiver.setValue(receiver.validator.defaultValue) else receiver.setValue("")
        // The change listener runs last, after both requirement and value hold the new state.
        receiver.changeListener?.invoke(receiver.fieldId)
    }
}

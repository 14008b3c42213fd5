package app.render

import app.form.InputField

class SelectionChangeHandler(private val receiver: InputField) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        receiver.requirement.value = state.toString()
        // Checking restores the text typed in the input; unchecking clears the value to an empty string.
        receiver.value = if (state) receiver.keyboardStyles.value else ""
        // The change listener runs last, after both requirement and value hold the new state.
        receiver.changeListener?.invoke(receiver.id)
    }
}

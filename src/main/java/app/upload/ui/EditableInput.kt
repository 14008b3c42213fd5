/*
 * Contract for a view whose input can take focus and report emptiness.
 */
package app.upload.ui

interface EditableInput {
    fun focusInput()
    fun isInputEmpty(): Boolean
}

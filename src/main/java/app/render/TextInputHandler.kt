/*
 * Copies input text into the form field's value, storing null as an empty string.
 */
package app.render

import app.form.FormField

class TextInputHandler(private val target: FormField) : (String?) -> Unit {
    override fun invoke(value: String?) {
        target.value = value.orEmpty()
    }
}

/*
 * Writes each received string into the withdrawal input component's value.
 */
package app.render

import app.form.WithdrawalInputComponent

class StringInputHandler(private val target: WithdrawalInputComponent) : (String) -> Unit {
    override fun invoke(value: String) {
        target.value = value
    }
}

/*
 * Copies the withdrawal input's field value into the component and reports the component's id to
 * its listener. The string passed to invoke is not used.
 */
package app.form

class ValueChangedReference(private val receiver: WithdrawalInputComponent): (String) -> Unit {

    override fun invoke(value: String) {
        receiver.value = receiver.inputField.value
        receiver.onValueChanged?.invoke(receiver.id)
    }
}

package app.render

import app.form.FormMarkerA
import app.form.SingleSelectionState

class SingleSelectionTap(private val receiver: SingleSelectionState) : (Int, Boolean) -> Unit {
    override fun invoke(option: Int, checked: Boolean) {
        // Throws if the index is out of range or the option is not a FormMarkerA.
        val item = receiver.options[option] as FormMarkerA
        // Unchecking clears the value instead of keeping the last choice.
        if (checked) receiver.setValue(item.value2) else receiver.setValue("")
    }
}

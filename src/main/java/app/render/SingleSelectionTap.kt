package app.render

import app.form.ValueField
import app.form.SingleSelectionState

class SingleSelectionTap(private val receiver: SingleSelectionState) : (Int, Boolean) -> Unit {
    override fun invoke(option: Int, checked: Boolean) {
        // Throws if the index is out of range.
        val item: ValueField = receiver.options[option]
        // Unchecking clears the value instead of keeping the last choice.
        receiver.value = if (checked) item.value else ""
    }
}

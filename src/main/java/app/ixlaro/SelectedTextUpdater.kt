/*
 * Writes each picked value into the shared state, then passes it to onSelect.
 */
package app.ixlaro

import androidx.compose.runtime.MutableState

class TextUpdater(
    val onSelect: (String) -> Unit,
    val selectedState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        selectedState.value = value
        onSelect(value)
    }
}

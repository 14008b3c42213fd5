/*
 * Turns edited text into a value callback. It does nothing for null text or when onValueChanged is
 * unset; otherwise it passes the parsed number and a mode chosen by whether the keyboard shows.
 */
package app.dial.internal

import android.text.Editable
import androidx.core.view.ViewCompat
import vc.com.guru.design.dial.DialComponent
import vc.com.guru.design.dial.DialMode

class InputTextWatcher(
    private val component: DialComponent
) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        if (editable == null) return
        val valueString = editable.toString()
        component.onValueChanged?.let {
            // Non-numeric text such as "12a" reports 1.
            val value = valueString.toIntOrNull() ?: 1
            // 8 is the inset type mask of the on-screen keyboard (IME)
            val isKeyboardVisible = ViewCompat.getRootWindowInsets(component)?.isVisible(8) ?: false
            // With no root insets yet, the keyboard counts as hidden, so Dial mode is chosen.
            val mode = if (isKeyboardVisible) {
                DialMode.Input
            } else {
                DialMode.Dial
            }
            it(value, mode)
        }
    }
}

/*
 * Text watcher that acts only after a change; the other two callbacks do nothing.
 */
package textmask

import android.text.Editable
import android.text.TextWatcher
import app.form.MaskFormatter

/**
 * Rewrites the field's digits and letters through [mask] ('#' marks a character) after each edit, then hands the
 * masked text on.
 */
class MaskWatcher(private val afterMaskApplied: (String) -> Unit, private val mask: String) : TextWatcher {
    /**
     * s.replace fires this watcher again; the flag makes that nested call return at once, so each
     * edit is masked once.
     */
    private var applying = false

    override fun afterTextChanged(s: Editable) {
        if (applying) return
        // Stripping separators first lets already masked text be masked again.
        val masked = MaskFormatter(mask).resolve(s.filter { it.isLetterOrDigit() }.toString())
        applying = true
        s.replace(0, s.length, masked)
        applying = false
        afterMaskApplied(masked)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

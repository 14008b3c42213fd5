/*
 * Sealed hierarchy of view texts, so when branches over it are exhaustive; OptionValue groups the
 * kinds that give a plain string, and SpannedText keeps its styling spans.
 */
package text

import android.text.Spanned
import androidx.annotation.StringRes

/**
 * A text for a view, resolved against a context only when it is shown.
 */
sealed class TextValue {

    /** A text that resolves to a plain string: a literal or a string resource. */
    sealed class OptionValue : TextValue()

    data class Plain(val text: String) : OptionValue()

    data class Resource(@StringRes val id: Int, val args: List<Any> = emptyList()) : OptionValue()

    data class SpannedText(val spannable: Spanned) : TextValue()
}

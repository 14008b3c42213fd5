/*
 * Clickable span that hands a typed value to a callback on tap, ignoring the tapped view.
 */
package spans

import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable stretch of text: a tap hands the link's value (the second of the pair) to the action.
 */
class LinkSpan<T>(private val action: (T) -> Unit, private val link: Pair<String, T>) : ClickableSpan() {
    override fun onClick(widget: View) = action(link.second)
}

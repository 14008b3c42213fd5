/*
 * Delivers each Event's content to the callback once, marking it handled so later observations or
 * re-deliveries skip it.
 */
package app.navigation

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit       // only called for unread
) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.let { event ->
            val content = if (event.handled) {
                null
            } else {
                event.handled = true
                event.content
            }
            // Null content is never passed to the callback, even on its first read.
            content?.let(onEventUnhandledContent)
        }
    }
}

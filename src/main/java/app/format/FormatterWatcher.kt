/*
 * Contract for text watchers that reformat the text they are editing.
 */
package app.format

import android.text.TextWatcher

/**
 * A text watcher that rewrites the text it watches through formatter; setEditing guards the
 * rewrite against the watcher firing again.
 */
interface FormatterWatcher : TextWatcher {
    var formatter: ((String) -> String)?

    fun setEditing(editing: Boolean)
}

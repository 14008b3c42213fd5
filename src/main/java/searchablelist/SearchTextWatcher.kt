/*
 * Debounces edits to the search field: every change cancels the owner's pending update task,
 * resizes the list, and reposts the task 100 ms later.
 */
package searchablelist

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.util3.show

internal class SearchTextWatcher(private val owner: SearchableListView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        owner.handler.removeCallbacks(owner.updateRunnable)
        owner.updateListHeight()
        // Clearing the text leaves the list's visibility unchanged; only non-empty text calls
        // show().
        if (s.toString().isNotEmpty()) {
            (owner.binding.secondContent as RecyclerView).show()
        }
        owner.handler.postDelayed(owner.updateRunnable, 100L)
    }
}

/*
 * Runnable form of the owner's refresh, holding only a reference to that view.
 */
package searchablelist

/**
 * The debounced filter run: refreshes the list with the current search text.
 */
internal class SearchableListTask(private val owner: SearchableListView) : Runnable {
    override fun run() {
        owner.refreshList()
    }
}

/*
 * Combines a search input with a dropdown RecyclerView of options, which the caller's filter
 * narrows as the user types. Edits go through SearchTextWatcher, which debounces updateRunnable.
 * Clicking an item writes its id into the input, hides the list and reports the value through
 * onValueUpdated. bindViewEntity sets the selected option, the bound text and the callback, and
 * the watcher is detached around every programmatic text write so those writes do not look like
 * typing.
 */
package searchablelist

import app.util3.TextFactory
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailRowBinding
import app.flow.intDpToPx
import app.label.ComponentModel
import app.upload.ui.InputWithError
import app.util3.hide
import vc.com.guru.design.component.runtime.searchablelist.SearchableListInput
import vc.com.guruapp.R

class SearchableListView : ConstraintLayout {

    /**
     * Maps the current search text to the rows to show; refreshList calls it on each refresh.
     */
    val filter: (String?) -> List<SearchableListItemViewEntity>
    internal val binding: DetailRowBinding
    /**
     * Posted by SearchTextWatcher after each edit, with a 100 ms delay.
     */
    internal var updateRunnable: Runnable
    /**
     * Null when the input component exposes no editable field, so every add or remove of it is
     * null-guarded.
     */
    internal val textWatcher: TextWatcher?
    private val searchableListAdapter by lazy {
        SearchableListAdapter(this::onItemClick)
    }

    var optionSelected: SearchableListItemViewEntity? = null
    var onValueUpdated: ((String?) -> Unit)? = null

    constructor(
        context: Context,
        attr: AttributeSet?,
        defaultStyleAttr: Int = 0,
        filter: (String?) -> List<SearchableListItemViewEntity>
    ) : super(context, null, defaultStyleAttr) {
        this.filter = filter
        LayoutInflater.from(context).inflate(R.layout.searchable_list_container, this)
        // Later code casts binding.firstContent to SearchableListInput and binding.secondContent
        // to RecyclerView, so those views must occupy those slots.
        binding = DetailRowBinding(
            this as View,
            findViewById<SearchableListInput>(R.id.filter) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.filter
                    )
                )
            ),
            findViewById<RecyclerView>(R.id.list) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.list
                    )
                )
            )
        )
        // Assigned before the watcher is registered, because the watcher posts this runnable on
        // the first edit.
        updateRunnable = SearchableListTask(this)
        textWatcher = (binding.firstContent as SearchableListInput).getInput()?.let { searchInput ->
            SearchTextWatcher(this).also { searchInput.addTextChangedListener(it) }
        }

        (binding.secondContent as RecyclerView).apply {
            hide()
            // Clips the list's children to its background outline, so rows stay inside its shape.
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
            clipChildren = true

            (binding.firstContent as SearchableListInput).getInput()?.onFocusChangeListener =
                SearchFocusChangeListener(this@SearchableListView, binding)

            // Must come before the adapter is set, because RecyclerView rejects setHasStableIds
            // once an observer is registered.
            searchableListAdapter.setHasStableIds(true)
            adapter = searchableListAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun onItemClick(itemId: String) {
        (binding.firstContent as SearchableListInput).getInput()?.apply {
            // Detaching the watcher stops this programmatic setText from scheduling a refresh or
            // reopening the list.
            textWatcher?.let { removeTextChangedListener(it) }
            setText(itemId)
            textWatcher?.let { addTextChangedListener(it) }
            setSelection(itemId.length)
        }
        (binding.firstContent as SearchableListInput).getInput()?.clearFocus()

        // With a selection, a click is reported only when it differs from the selection's resolved
        // text. For example, with "Paris" selected, a click on "Rome" invokes
        // onValueUpdated("Rome") and a click on "Paris" does not. Without a selection, every click
        // is reported.
        var itemMatchesSelectedItem = false
        optionSelected?.option?.let {
            itemMatchesSelectedItem = true
            if (TextFactory.resolveText(context, it) != itemId) {
                onValueUpdated?.invoke(itemId)
            }
        }
        if (!itemMatchesSelectedItem) {
            onValueUpdated?.invoke(itemId)
        }

        (binding.secondContent as RecyclerView).hide()
    }

    fun bindViewEntity(viewEntity: ViewEntity) {
        // Null when value is null or matches no row id.
        optionSelected = viewEntity.listItems.firstOrNull { it.id == viewEntity.value }

        (binding.firstContent as SearchableListInput).apply {
            getInput()?.let { searchInput ->
                textWatcher?.let { searchInput.removeTextChangedListener(it) }
                bindViewEntity(viewEntity.input.copy(text = optionSelected?.option))
                textWatcher?.let { searchInput.addTextChangedListener(it) }
                searchInput.setSelection(searchInput.text.toString().length)
            } ?: kotlin.run {
                bindViewEntity(viewEntity.input.copy(text = optionSelected?.option))
            }
        }

        refreshList()
        onValueUpdated = viewEntity.updateValue
    }

    // Walks up at most five parents looking for an enclosing NestedScrollView
    fun findNestedScrollView(view: View, recursionCount: Int): NestedScrollView? {
        // Starting from recursionCount 0, up to six ancestors are checked before null is returned.
        return if (view.parent is NestedScrollView) {
            (view.parent as NestedScrollView)
        } else if (recursionCount < 5) {
            findNestedScrollView(view.parent as View, recursionCount + 1)
        } else {
            null
        }
    }

    fun refreshList() {
        val searchTerm = (binding.firstContent as SearchableListInput).getInput()?.text.toString()
        // Copies each filtered row with isSelected recomputed from optionSelected, so a row with
        // id "b" is checked only when the selected option's id is "b".
        searchableListAdapter.submitList(filter.invoke(searchTerm).map {
            SearchableListItemViewEntity(
                id = it.id,
                option = it.option,
                isSelected = it.id == optionSelected?.id,
                checkmark = it.checkmark,
            )
        })
    }

    fun updateListHeight() {
        // Uses a fixed 250 dp when both the input and the adapter are empty, and wraps content
        // otherwise.
        val newHeight =
            if ((binding.firstContent as SearchableListInput).getInput()?.text?.length == 0 && searchableListAdapter.itemCount == 0) {
                250.intDpToPx()
            } else {
                LayoutParams.WRAP_CONTENT
            }

        (binding.secondContent as RecyclerView).let {
            val layoutParams = it.layoutParams
            // Reassigning layoutParams requests a layout pass, so it happens only when the height
            // actually changes.
            if (layoutParams.height != newHeight) {
                layoutParams.height = newHeight
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * value is matched against the listItems ids to find the selection, and updateValue becomes
     * onValueUpdated.
     */
    data class ViewEntity(
        val value: String?,
        val input: InputWithError.ViewEntity,
        val listItems: List<SearchableListItemViewEntity>,
        val updateValue: (String?) -> Unit
    ) : ComponentModel

}

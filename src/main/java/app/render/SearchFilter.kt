package app.render

import app.form.FormField
import searchablelist.SearchableListItem
import app.text.removeDiacritics
import app.util3.toDisplayText

class SearchFilter(private val source: FormField) : (String) -> List<SearchableListItem> {
    override fun invoke(query: String): List<SearchableListItem> {
        val filtered = source.options.filter {
            // Both sides drop diacritics and ignore case, so "Sao" matches "São"; an empty query
            // keeps every option.
            it.value.removeDiacritics().contains(query.removeDiacritics(), ignoreCase = true)
        }
        return filtered.map { SearchableListItem(it.id, it.value.toDisplayText()) }
    }
}

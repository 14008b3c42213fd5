/*
 * Filters a form field's options against a query and maps each match to a searchable list entry
 * keyed by the option's id. Matching strips diacritics from both the option text and the query,
 * then does a case-insensitive substring check.
 */
package app.render

import app.form.FormField
import searchablelist.SearchableListItemViewEntity
import app.text.removeDiacritics
import app.util3.TextFactory

class SearchFilter(private val source: FormField) : (String?) -> List<SearchableListItemViewEntity> {
    override fun invoke(query: String?): List<SearchableListItemViewEntity> {
        val filtered = source.options.filter {
            // A null query is treated as an empty string.
            it.value.removeDiacritics().contains(query.orEmpty().removeDiacritics(), ignoreCase = true)
        }
        return filtered.map { SearchableListItemViewEntity(it.id, TextFactory.fromString(it.value)) }
    }
}

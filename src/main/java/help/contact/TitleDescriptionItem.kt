/*
 * Holds one dialog row's text and the drawable resource id shown beside its title.
 */
package help.contact

data class TitleDescriptionItem(
    val title: String,
    val description: String,
    val icon: Int
)

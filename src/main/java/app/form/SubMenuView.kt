/*
 * Sub-menu content: a title, a changeable subtitle, and cards grouped in nested lists.
 */
package app.form

data class SubMenuView(
    val title: String,
    var subtitle: String? = null,
    val cards: List<List<CardItem2>>,
)

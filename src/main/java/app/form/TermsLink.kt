/*
 * Holds one terms entry with its URL; toString labels it Terms.
 */
package app.form

data class TermsLink(
    val id: String,
    val title: String,
    val description: String,
    val url: String,
) {
    override fun toString(): String = "Terms(id=$id, title=$title, description=$description, url=$url)"
}

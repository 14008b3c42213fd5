/*
 * Function object that capitalizes text; empty strings come back unchanged.
 */
package app.text

object CapitalizeFunction : (String) -> String {

    override fun invoke(text: String): String = text.capitalize()
}

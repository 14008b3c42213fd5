/*
 * Contract for a named resolver that maps a key to a string.
 */
package app.form

interface StringResolver {
    val name: String

    fun resolve(key: String): String
}

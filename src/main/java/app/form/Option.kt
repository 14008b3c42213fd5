/*
 * Mutable option: id, value and a nullable selection flag, false by default.
 */
package app.form

data class Option(
    var id: String,
    var value: String,
    var isSelected: Boolean? = false,
)

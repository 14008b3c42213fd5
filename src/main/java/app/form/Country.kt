/*
 * Mutable country record holding a name, an iso string and a hasSubDivision flag.
 */
package app.form

data class Country(var name: String, var iso: String, var hasSubDivision: Boolean)

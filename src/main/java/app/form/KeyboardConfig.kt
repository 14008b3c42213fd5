/*
 * Pairs a keyboard type with a capitalisation mode; toString reports it as KeyboardConfigurations.
 */
package app.form

data class KeyboardConfig(var type: KeyboardType, var capitalized: AutoCapitalize) {
    override fun toString(): String = "KeyboardConfigurations(type=$type, capitalized=$capitalized)"
}

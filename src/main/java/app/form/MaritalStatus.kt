/*
 * Lists marital statuses, each with a code equal to its name and a Portuguese label for display.
 */
package app.form

enum class MaritalStatus(val code: String) {
    SINGLE("SINGLE"),
    MARRIED("MARRIED"),
    DIVORCED("DIVORCED"),
    WIDOWED("WIDOWED");

    /** The status as the profile shows it. */
    val displayValue: String
        get() = when (this) {
            SINGLE -> "Solteiro"
            MARRIED -> "Casado"
            DIVORCED -> "Divorciado"
            WIDOWED -> "Viúvo"
        }
}

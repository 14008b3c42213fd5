package app.form

/**
 * Each code equals its constant's name.
 */
enum class MaritalStatus(val code: String) {
    SINGLE("SINGLE"),
    MARRIED("MARRIED"),
    DIVORCED("DIVORCED"),
    WIDOWED("WIDOWED");
}

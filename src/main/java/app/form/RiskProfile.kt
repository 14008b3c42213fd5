package app.form

/**
 * Three risk profiles, each labelled with its own constant name.
 */
enum class RiskProfile(val label: String) {
    CONSERVATIVE("CONSERVATIVE"),
    MODERATE("MODERATE"),
    AGGRESSIVE("AGGRESSIVE")
}

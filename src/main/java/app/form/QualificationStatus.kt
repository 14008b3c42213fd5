/*
 * Qualification levels for brokerage terms, each paired with its wire label.
 */
package app.form

/**
 * The investor qualification that a brokerage term is signed for; rawValue is the label the terms
 * service and the terms screens' navigation argument use.
 */
enum class QualificationStatus(val rawValue: String) {
    UNKNOWN("unknown"),
    QUALIFIED("qualified"),
    MISMATCHED("mismatched"),
    PROFESSIONAL("professional");

    /**
     * label simply reads rawValue, so both give the same string.
     */
    val label: String get() = rawValue
}

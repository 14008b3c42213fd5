/*
 * Two-way outcome of a comparison: equal or different.
 */
package app.form

enum class ComparisonResult {
    EQUALS, DIFFERENT
}

/*
 * Declares four button styles; each ordinal follows declaration order.
 */
package app.form

enum class ButtonStyle {
    PRIMARY,
    TERTIARY,
    MAIN,
    NEGATIVE
}

/*
 * Margin size steps, declared from NO_MARGIN through EXLARGE, so their ordinals follow that order.
 */
package app.form

enum class MarginSize {
    NO_MARGIN,
    XXSMALL,
    XSMALL,
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE,
    XXLARGE,
    EXLARGE
}

/*
 * Lists the three ways a component can be laid out.
 */
package app.form

enum class DisplayMode {
    NORMAL,
    INLINE,
    INLINE_WITH_FEATURE
}

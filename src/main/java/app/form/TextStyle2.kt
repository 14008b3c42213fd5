/*
 * Mutable holder that pairs a TextStyle font with a ButtonStyle color.
 */
package app.form

data class TextStyle2(
    var font: TextStyle,
    var color: ButtonStyle
)

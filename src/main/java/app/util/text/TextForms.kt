/*
 * Text builders for the trade review. Each one delegates to TextFactory.
 */
package app.util.text

import app.util3.TextFactory
import text.TextValue

// The short forms the trade review builds its texts by: a string resource, a literal, or markup.
fun Int.asResourceText(): TextValue = TextFactory.fromResource(this)

fun String.asPlainText(): TextValue = TextFactory.fromString(this)

/**
 * When html is false, any tags stay in the text as literal characters.
 */
fun markupText(text: String, html: Boolean): TextValue = TextFactory.htmlText(text, html)

/*
 * Each helper just forwards to TextFactory, so the forms differ only in call style; the two Int
 * extensions make the same call.
 */
package text

import app.util3.TextFactory

// Short forms the view models use to build a TextValue from a string resource or a literal.
fun Int.toTextFactory(): TextValue = TextFactory.fromResource(this)

fun Int.textResource(): TextValue = TextFactory.fromResource(this)

fun String.textValue(): TextValue = TextFactory.fromString(this)

fun plainText(text: String): TextValue = TextFactory.fromString(text)

fun resourceText(id: Int): TextValue = TextFactory.fromResource(id)

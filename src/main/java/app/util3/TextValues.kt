package app.util3

import text.TextValue

/** This text as a [TextValue], shown as it is. */
fun String.toTextValue(): TextValue = TextFactory.fromString(this)

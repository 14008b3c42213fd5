package app.flow

import app.util3.TextFactory
import text.TextValue

/** A string resource as the text of a view entity. */
fun Int.resTextViewEntity(): TextValue = TextFactory.fromResource(this)

/** A plain string as the text of a view entity; null shows as empty. */
fun String?.textViewEntity(): TextValue = TextFactory.fromString(orEmpty())

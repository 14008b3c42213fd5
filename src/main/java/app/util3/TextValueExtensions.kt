package app.util3

import text.TextValue

// A plain string as the text a view shows.
fun String.toTextValue(): TextValue = TextFactory.fromString(this)

// A string resource id as the text a view shows.
fun Int.toResourceTextValue(): TextValue = TextFactory.fromResource(this)

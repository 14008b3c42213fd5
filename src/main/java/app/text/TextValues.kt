/*
 * Short builders of TextValue over TextFactory. resText wraps a string resource with no format
 * arguments, and the text forms wrap a literal.
 */
package app.text

import androidx.annotation.StringRes
import app.util3.TextFactory
import text.TextValue
import vc.com.guru.app.usecase.stock.Ticker

// Short forms the list mappers use to build a TextValue from a string resource or a literal.
fun resText(@StringRes id: Int): TextValue = TextFactory.fromResource(id)

fun String.text(): TextValue = TextFactory.fromString(this)

/**
 * A ticker becomes plain text of its value string.
 */
fun Ticker.text(): TextValue = TextFactory.fromString(value)

/*
 * String helpers for accent-insensitive comparison and three-part splitting.
 */
package app.text

import java.text.Normalizer
import java.util.Locale

fun String.removeDiacritics() = Normalizer
    .normalize(lowercase(Locale.ROOT), Normalizer.Form.NFD)
    .replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "")
    .trim()

/**
 * "abcdefgh" gives ("abc", "de", "fgh"); under six characters the parts overlap, so "abcd" gives
 * ("abc", "", "bcd").
 */
fun String.splitParts(): Triple<String, String, String> = Triple(
    take(3),
    drop(3).dropLast(3),
    takeLast(3)
)

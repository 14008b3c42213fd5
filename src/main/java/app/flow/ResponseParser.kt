/*
 * Normalizes free-text answers for comparison: NFD splits accented letters, then the combining
 * marks are removed.
 */
package app.flow

import java.text.Normalizer

object ResponseParser {
    /**
     * Lower-cases the text and strips accents and surrounding blanks, so "São Paulo " matches
     * "sao paulo".
     */
    fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase().trim()
}

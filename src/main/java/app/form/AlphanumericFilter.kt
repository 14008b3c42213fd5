/*
 * format keeps only ASCII letters and digits; unformat returns its input unchanged.
 */
package app.form

open class AlphanumericFilter : TextFormatter {
	override fun format(value: String): String {
		return value.replace("[^A-Za-z0-9]+".toRegex(), "")
	}

	override fun unformat(value: String): String {
		return value
	}
}

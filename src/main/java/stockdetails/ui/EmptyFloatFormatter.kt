/*
 * Float formatter that renders every value as an empty string.
 */
package stockdetails.ui

object EmptyFloatFormatter : (Float) -> String {
    override fun invoke(value: Float): String = ""
}

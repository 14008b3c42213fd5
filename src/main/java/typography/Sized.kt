/*
 * Enum order follows the declared sizes, so ordinal and compareTo rank text sizes; size still has
 * to be resolved through Resources to get pixels.
 */
package typography

import vc.com.guruapp.R

/** Something with a text size, given as a dimension resource id. */
interface Sized {
    val size: Int
}

/** The text sizes of the design system, from the smallest to the largest. */
enum class TextSizeSpec(override val size: Int) : Sized {
    Tiny(R.dimen.tiny_text),
    Small(R.dimen.small_text),
    Regular(R.dimen.regular_text),
    Medium(R.dimen.medium_text),
    Large(R.dimen.large_text),
    Big(R.dimen.big_text),
    Huge(R.dimen.huge_text),
    Giant(R.dimen.giant_text),
}

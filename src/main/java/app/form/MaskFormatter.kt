/*
 * The no-argument constructor makes resolve unformat a currency string. The mask constructor makes
 * it fill each '#' of the mask with one input character. The private mode value chooses between
 * the two paths.
 */
package app.form

class MaskFormatter private constructor(private val mode: Int, var mask: String) :
    StringResolver {

    constructor(maskString: String) : this(1, maskString)
    constructor() : this(0, "")

    override val name: String
        get() = mask

    override fun resolve(string: String): String {
        return when (mode) {
            0 -> {
                CurrencyFormatter().unformat(string)

            }
            else -> {
                // For mask "##-##" and input "1234", the units are "", "", "-", "" and the result
                // is "1","2","-3","4" plus "", giving "12-34". zip drops any input characters
                // beyond the number of '#'.
                val maskParts = mask.split("#")

                // Each input character is placed right after the mask segment that precedes its '#'
                val maskUnits = maskParts.dropLast(1)
                // split("") yields empty strings at both ends, and dropping them leaves one unit
                // per character.
                val stringUnits = string.split("").drop(1).dropLast(1)

                val zipped = stringUnits.zip(maskUnits) { left, right ->
                    right + left
                }.joinToString("")

                (zipped + maskParts.last()).trim()
            }
        }
    }

    /** The profile's name for [resolve]. */
    fun format(string: String): String = resolve(string)
}

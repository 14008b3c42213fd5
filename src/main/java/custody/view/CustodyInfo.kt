/*
 * Sealed set of display entries for the custody view: a header, plain text entries and monetary
 * entries.
 */
package custody.view

/**
 * The constructor parameters are not stored as properties, so each subclass declares its own title
 * and info.
 */
sealed class CustodyInfo(title: String, info: String) {
    /**
     * Has no variation, so it is drawn without a state color.
     */
    data class Header(
        val title: String,
        val info: String
    ): CustodyInfo(title, info)
    data class Info(
        val title: String,
        val info: String,
        val variation: Variation
    ) : CustodyInfo(title, info)
    data class MonetaryInfo(
        val title: String,
        val info: String,
        val monetarySymbol: String,
        val variation: Variation
    ) : CustodyInfo(title, info)
}

/*
 * Cuts a ticker down to its leading characters.
 */
package app.context

/**
 * A ticker's company prefix, its first four characters (PETR4 and PETR3 give PETR), which names
 * the company's description file and logo folder.
 */
class TickerPrefixMapper {
    /**
     * A ticker shorter than four characters comes back whole.
     */
    fun map(ticker: String): String = ticker.take(4)
}

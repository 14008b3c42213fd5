package app.watchlist

/**
 * Returns the fallback whenever one was given, ignoring the argument; the argument is used only
 * when the fallback is null.
 */
internal class OrElseFunction(private val fallback: Header?) : (Header) -> Header {
    override fun invoke(it: Header): Header {
        return fallback ?: it
    }
}

package app.lots

/**
 * Loading and Failure use Nothing, so they fit any LoadResult type.
 */
sealed class LoadResult<out T> {
    object Loading : LoadResult<Nothing>()
    data class Value<out T>(val value: T) : LoadResult<T>()
    class Failure(val throwable: Throwable) : LoadResult<Nothing>()
}

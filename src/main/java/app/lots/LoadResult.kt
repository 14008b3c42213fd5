/*
 * Models a value as loading, loaded or failed; dataOrNull yields the payload only for Success and
 * null otherwise.
 */
package app.lots

sealed class LoadResult<out T> {
    object Loading : LoadResult<Nothing>()
    data class Success<out T>(val value: T) : LoadResult<T>() {
        val data: T get() = value
    }
    class Failure(val throwable: Throwable) : LoadResult<Nothing>()

    fun dataOrNull(): T? = (this as? Success<T>)?.value
}

package app.flow

import app.lots.LoadResult

/** The loaded value with [transform] applied; loading and failure stay as they are. */
fun <T> LoadResult<T>.mapItems(transform: (T) -> T): LoadResult<T> =
    if (this is LoadResult.Success) LoadResult.Success(transform(value)) else this

/** Hands the loaded value to [block] and gives its result; null while loading or after a failure. */
fun <T, R> LoadResult<T>.observe(block: (T) -> R): R? = (this as? LoadResult.Success)?.let { block(it.value) }

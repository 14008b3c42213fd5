package app.result

import app.lots.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Runs [action] on each loaded value going through; every result is passed on. */
fun <T> Flow<LoadResult<T>>.onEachResult(action: suspend (T) -> Unit): Flow<LoadResult<T>> =
    onEach { if (it is LoadResult.Success) action(it.value) }

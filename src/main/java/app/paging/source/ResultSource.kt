package app.paging.source

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.lots.LoadResult

interface ResultSource<T, R> {
    fun scope(): CoroutineDispatcher

    fun fetch(param: T): Flow<R>

    // Emits Loading first, then a Success per fetched value, or a Failure if the upstream throws.
    fun toResultFlow(param: T): Flow<LoadResult<R>> {
        // The fetch runs on the dispatcher from scope, and each value it emits is wrapped as a
        // Success.
        val mapped: Flow<LoadResult<R>> = UpstreamCollectorFlow(fetch(param).flowOn(scope()))
        val caught = mapped.catch { error -> emit(LoadResult.Failure(error)) }
        // Loading is emitted before collection starts, so it comes before any Success or Failure.
        return caught.onStart { emit(LoadResult.Loading) }
    }
}

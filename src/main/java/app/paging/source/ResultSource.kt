package app.paging.source

import coroutines.CoroutineDispatcher
import flow.CatchFlow
import flow.Flow
import flow.OnStartFlow
import flow.flowOn
import app.lots.LoadResult

interface ResultSource<T, R> {
    val scope: CoroutineDispatcher

    fun fetch(param: T): Flow<R>

    // Emits Loading first, then a Success per fetched value, or a Failure if the upstream throws.
    fun toResultFlow(param: T): Flow<LoadResult<R>> {
        // The fetch runs on the dispatcher from scope, and each value it emits is wrapped as a
        // Success.
        val mapped = UpstreamCollectorFlow(fetch(param).flowOn(scope))
        val caught = CatchFlow(mapped) { error -> emit(LoadResult.Failure(error)) }
        // Loading is emitted before collection starts, so it comes before any Success or Failure.
        return OnStartFlow({ emit(LoadResult.Loading) }, caught)
    }
}

/*
 * Wraps each upstream value in LoadResult.Success and emits it in order, on the collecting
 * coroutine.
 */
package app.paging.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.lots.LoadResult

class UpstreamCollectorFlow<T>(val upstream: Flow<T>) : Flow<LoadResult.Success<T>> {
    override suspend fun collect(collector: FlowCollector<LoadResult.Success<T>>) {
        upstream.collect { collector.emit(LoadResult.Success(it)) }
    }
}

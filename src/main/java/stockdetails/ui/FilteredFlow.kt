/*
 * Wraps an upstream flow of TalleVia load results so that collectors receive only the successes,
 * and every other result is dropped without notice.
 */
package stockdetails.ui

import app.consensus.TalleVia
import app.lots.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
  private val upstream: Flow<LoadResult<TalleVia>>
) : Flow<LoadResult<TalleVia>> {
  override suspend fun collect(collector: FlowCollector<LoadResult<TalleVia>>) {
    // The upstream starts only when this flow is collected, and each collection wraps the caller's
    // collector again.
    upstream.collect(FilteringCollector(collector))
  }

  // Passes on only successful results
  private class FilteringCollector(
    private val collector: FlowCollector<LoadResult<TalleVia>>
  ) : FlowCollector<LoadResult<TalleVia>> {
    override suspend fun emit(value: LoadResult<TalleVia>) {
      when (value) {
        is LoadResult.Success -> collector.emit(value)
        else -> {
        }
      }
    }
  }
}

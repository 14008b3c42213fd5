package stockdetails.ui

import app.consensus.TalleVia
import app.lots.LoadResult
import eg.d_2
import eg.e_2

/**
 * Wraps another flow of consensus results so that collectors downstream only ever see successful
 * loads.
 */
class FilteredFlow(
  private val upstream: d_2<LoadResult<TalleVia>>
) : d_2<LoadResult<TalleVia>> {
  override suspend fun a(collector: e_2<LoadResult<TalleVia>>) {
    upstream.a(FilteringCollector(collector))
  }

  // Passes on only successful results
  private class FilteringCollector(
    private val collector: e_2<LoadResult<TalleVia>>
  ) : e_2<LoadResult<TalleVia>> {
    override suspend fun b(value: LoadResult<TalleVia>) {
      // Failures and any other non-success results are dropped silently, so a collector may
      // receive nothing at all.
      when (value) {
        is LoadResult.Success -> collector.b(value)
        else -> {
        }
      }
    }
  }
}

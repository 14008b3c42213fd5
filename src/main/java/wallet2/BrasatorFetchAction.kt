/*
 * Returns the profit chart for one BrasatorFilter period, reusing the entry in the service's
 * statsByPeriod map unless it is missing or stale, and otherwise fetching, mapping and caching a
 * new one.
 */
package wallet2

import dates.toZonedDateTime
import java.time.Duration
import java.time.ZonedDateTime
import vc.com.guru.design.component.brasator.BrasatorFilter
import wallet3.toChartRange

class BrasatorFetchAction(
    private val period: BrasatorFilter,
    private val store: BrasatorService,
) {
    suspend operator fun invoke(): WalletProfitChart {
        val range = period.toChartRange()
        val cached = store.statsByPeriod[period]
        // Only OneDay can go stale: no timestamps, or a last timestamp at least five minutes old,
        // as with data from 10:00 read at 10:05.
        val isCachedPartial = period == BrasatorFilter.OneDay && (
                cached == null ||
                        cached.timestamps.isEmpty() ||
                        cached.timestamps.last()?.toZonedDateTime().let { Duration.between(it, ZonedDateTime.now()) >= Duration.ofMinutes(5) }
                )

        if (cached != null && !isCachedPartial) {
            store.statsByPeriod[period] = cached
            return cached
        }

        return store.mapStats(store.walletStatsRepository.fetchBrasatorStatistics(range))
            .also {
                store.statsByPeriod[period] = it
            }
    }
}

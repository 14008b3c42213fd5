/*
 * Holds the dispatcher and config repository for usage tracking; increment runs
 * IncrementAppUsageAction on the io dispatcher.
 */
package app.session2

import app.config.RemoteConfigRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext

class UsageTrackerDeps(val dispatcher: DispatcherProvider,
                       val configRepository: RemoteConfigRepository) {
    suspend fun increment() = withContext(dispatcher.io()) { IncrementAppUsageAction(this@UsageTrackerDeps)() }
}

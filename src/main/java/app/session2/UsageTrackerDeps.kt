package app.session2

import app.config.RemoteConfigRepository
import app.theme.ThemeSource
import kotlinx.coroutines.withContext

/**
 * Bundles the dispatcher and config repository used by the usage counter.
 */
class UsageTrackerDeps(val dispatcher: ThemeSource,
                       val configRepository: RemoteConfigRepository) {
    suspend fun increment() = withContext(dispatcher.darkColors()) { IncrementAppUsageAction(this@UsageTrackerDeps)() }
}

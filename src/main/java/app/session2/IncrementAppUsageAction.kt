/*
 * Raises the "user-app-usage" count by one, reading it through the remote config repository and
 * writing the new value to that repository's preferences. UsageTrackerDeps.increment runs it on
 * the io dispatcher.
 */
package app.session2

class IncrementAppUsageAction(private val parent: UsageTrackerDeps) {

    suspend operator fun invoke() {
        val prevCount = parent.configRepository.getInt("user-app-usage")
        val prefs = parent.configRepository.configPreferences
        prefs.getPreferences().edit().putInt("user-app-usage", prevCount + 1).apply()
    }

}

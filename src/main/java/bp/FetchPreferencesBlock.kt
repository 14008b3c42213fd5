/*
 * A suspending function object that, when invoked, fetches the notification topics through the
 * repository and returns them as a list of raw preferences.
 */
package bp

import kotlin.coroutines.Continuation
import vc.com.guru.services.notifications.NotificationPreferenceRaw

/** The request for the notification topics, run by the repository's request executor. */
class FetchPreferencesBlock(
    private val repository: NotificationPreferenceRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> List<NotificationPreferenceRaw> {
    override suspend fun invoke() = repository.fetchPreferences()
}

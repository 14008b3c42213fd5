/*
 * A suspending function object that switches one notification topic on or off through the
 * repository.
 */
package bp

import kotlin.coroutines.Continuation
import vc.com.guru.services.notifications.UpdateNotificationRaw

/** The request that turns the topic [id] on or off, run by the repository's request executor. */
class SetTopicEnabledBlock(
    private val repository: NotificationPreferenceRepository,
    private val id: String,
    private val active: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> UpdateNotificationRaw {
    /**
     * A non-numeric id throws NumberFormatException before any request is sent.
     */
    override suspend fun invoke() = repository.setTopicEnabled(id.toInt(), active)
}

package app.notifications.topics

import kotlinx.coroutines.CoroutineScope as TaskScope
import bp.FetchPreferencesBlock

/**
 * Fetches the notification topics preference store
 * and converts them into a UI tree of the topics.
 */
class LoadNotificationTopicsAction(owner: NotificationTopicMapper) {

    /**
     * The repository comes from the mapper, so both share one instance.
     */
    private val fetchPreferenceTopics = owner.notificationManagerRepository
    private val topicsMapper = owner

    /**
     * Start preference fetch and topic conversion.
     */
    suspend operator fun invoke(scope: TaskScope): InternalNotificationData {
        // The fetch runs through the repository's request executor; the scope argument is not
        // used.
        val topics = fetchPreferenceTopics.requestExecutor.withContext(FetchPreferencesBlock(fetchPreferenceTopics, null))
        return InternalNotificationData(topics = topicsMapper.mapToTopics(topics))
    }
}

package app.notifications.topics

import app.theme.DispatcherProvider
import kotlinx.coroutines.coroutineScope
import bp.NotificationPreferenceRepository
import vc.com.guru.services.notifications.NotificationPreferenceRaw

/**
 * Notification Topic Mapper
 *
 * It converts sub topics into the UI abstracted type.
 */
class NotificationTopicMapper(
    private val dispatcher: DispatcherProvider,
    val notificationManagerRepository: NotificationPreferenceRepository
) {

    /**
     * Converts the preference API data objects into
     * the display model.
     *
     * @param topics Top topics to convert, may be null
     */
    /** The topics from the server, as the preferences screen shows them. */
    suspend fun loadTopics(): InternalNotificationData = coroutineScope { LoadNotificationTopicsAction(this@NotificationTopicMapper)(this) }

    fun mapToTopics(topics: List<NotificationPreferenceRaw>?): List<InternalNotificationTopicData> {
        // A null list maps to an empty list, which also ends the recursion for topics without sub
        // topics.
        topics ?: return emptyList()

        // Sub topics are mapped recursively, so nesting of any depth is kept; ids become strings
        // and permission is always null.
        val uiTopics = topics.map { topic ->
            InternalNotificationTopicData(topic.id.toString(),
                topic.description,
                topic.active,
                subtopics = mapToTopics(topic.subTopics),
                null)
        }
        return uiTopics
    }
}

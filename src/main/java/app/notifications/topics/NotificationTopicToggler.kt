/*
 * Flips one topic's active state and sends the new state to the preference repository. It then
 * returns a new list model with that topic rebuilt.
 */
package app.notifications.topics

import app.theme.DispatcherProvider
import bp.NotificationPreferenceRepository
import bp.SetTopicEnabledBlock

/**
 * Toggle a notification topic and update the repository to match.
 */
class NotificationTopicToggler(private val dispatcher: DispatcherProvider, private val notificationPreferenceRepository: NotificationPreferenceRepository) {

    suspend fun toggleTopic(model: InternalNotificationData, index: Int): InternalNotificationData {
        dispatcher.io()

        // An index outside topics throws before anything is sent.
        val originalTopic = model.topics[index]
        val state = originalTopic.isVisible.not()

        notificationPreferenceRepository.requestExecutor.withContext(
            SetTopicEnabledBlock(notificationPreferenceRepository, originalTopic.id, state, null))

        val myNewTopics = model.topics.map { item ->
            when{
                // Data class equality decides the match, so every entry equal in all fields to the
                // chosen topic is replaced.
                item != originalTopic -> item
                else -> InternalNotificationTopicData(id = originalTopic.id,
                    title = originalTopic.title, isActive =  state, subtopics = originalTopic.subtopics,
                    permission = originalTopic.permission)
            }
        }

       return InternalNotificationData(topics = myNewTopics)
    }
}

package app.notifications.topics

import app.form.ComponentMarker

/**
 * View Data Model for Internal Notifications List UI
 */
data class InternalNotificationData(val topics: List<InternalNotificationTopicData>): ComponentMarker

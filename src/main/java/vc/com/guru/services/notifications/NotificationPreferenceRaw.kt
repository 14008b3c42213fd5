/*
 * Parsed notification preference; subtopics holds more of the same type, so preferences can nest
 * to any depth.
 */
package vc.com.guru.services.notifications

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class NotificationPreferenceRaw(
        @Json(name = "preference_id") val id: Int,
        val active: Boolean,
        val description: String,
        @Json(name = "subtopics") val subTopics: List<NotificationPreferenceRaw>?
)

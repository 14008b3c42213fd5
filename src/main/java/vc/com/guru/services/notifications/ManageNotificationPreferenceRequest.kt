/*
 * Request body that switches one notification preference on or off, sent under the keys
 * preference_id and active.
 */
package vc.com.guru.services.notifications

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ManageNotificationPreferenceRequest(
        @Json(name = "preference_id") val id: Int,
        @Json(name = "active") val isActive: Boolean
)

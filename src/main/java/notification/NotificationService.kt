/*
 * Retrofit calls for notification preferences: a GET of every topic at once, and a PUT on the same
 * path for one change.
 */
package notification

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import vc.com.guru.services.notifications.ManageNotificationPreferenceRequest
import vc.com.guru.services.notifications.NotificationPreferenceRaw
import vc.com.guru.services.notifications.UpdateNotificationRaw

/**
 * The customer's notification preferences: the topics (with their sub topics) and whether each is on.
 */
interface NotificationService {
    @GET("v1/notifications/preferences")
    suspend fun fetchPreferences(): Response<List<NotificationPreferenceRaw>>

    /**
     * The whole change travels in the body; nothing goes in the path or query.
     */
    @PUT("v1/notifications/preferences")
    suspend fun updatePreference(@Body request: ManageNotificationPreferenceRequest): Response<UpdateNotificationRaw>
}

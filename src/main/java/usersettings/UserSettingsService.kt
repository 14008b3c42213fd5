/*
 * One POST whose body is the device request; Response<Unit> carries no body, so only the status
 * matters.
 */
package usersettings

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import vc.com.guru.services.user.NotificationAcceptRequest

/** The customer's device settings on the server: the push token this device receives notifications by. */
interface UserSettingsService {
    @POST("v1/users/devices")
    suspend fun acceptNotification(@Body request: NotificationAcceptRequest): Response<Unit>
}

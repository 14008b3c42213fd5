/*
 * Sends the token request through executeRequest and returns whatever that call returns, with the
 * type inferred from it.
 */
package usersettings

import app.api.SafeApiCaller
import vc.com.guru.services.user.NotificationAcceptRequest

/**
 * Registers this device's push token with the server. A failure is reported and not thrown: the token is sent again
 * when the push service hands out a new one.
 */
class UserSettingsRepository(
    private val apiCaller: SafeApiCaller,
    private val service: UserSettingsService,
) {
    suspend fun acceptNotification(request: NotificationAcceptRequest) =
        apiCaller.executeRequest { service.acceptNotification(request) }
}

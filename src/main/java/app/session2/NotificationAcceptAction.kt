/*
 * Sends a notification acceptance request that pairs this device's ID from NotificationDeps with
 * the given id as its token.
 */
package app.session2

import vc.com.guru.services.user.NotificationAcceptRequest

class NotificationAcceptAction(
    private val deps: NotificationDeps,
    private val id: String
) {

    suspend operator fun invoke() {
        deps.userSettingsRepository.acceptNotification(NotificationAcceptRequest(
            device = deps.deviceIdRepository.getDeviceId(),
            token = id
        ))
    }

}

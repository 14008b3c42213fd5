package vc.com.guru.app.notification

import app.session2.NotificationAcceptAction

/**
 * Registers the new push token of this device with the app's server.
 */
suspend fun registerTokenCoroutine(service: PushMessagingService, token: String) =
    NotificationAcceptAction(service.appPrefs, token).invoke()

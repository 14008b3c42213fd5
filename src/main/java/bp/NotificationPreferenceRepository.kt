/*
 * Wraps the notification service's fetch and update calls in the checked API caller; callers
 * switch threads by handing blocks to requestExecutor.
 */
package bp

import app.api.SafeApiCaller
import app.theme.DispatcherProvider
import notification.NotificationService

/**
 * Reads and changes the customer's notification preferences on the server; its requests run through
 * [requestExecutor], off the main thread.
 */
class NotificationPreferenceRepository(
    private val apiCaller: SafeApiCaller,
    private val service: NotificationService,
    dispatcher: DispatcherProvider,
) {
    val requestExecutor = RequestExecutor(dispatcher)

    suspend fun fetchPreferences() = apiCaller.callChecked(service::fetchPreferences)

    /**
     * Builds an update request from the topic id and the new on/off flag.
     */
    suspend fun setTopicEnabled(id: Int, active: Boolean) =
        apiCaller.callChecked { service.updatePreference(vc.com.guru.services.notifications.ManageNotificationPreferenceRequest(id, active)) }

    /** Runs a request on the io dispatcher. */
    class RequestExecutor(private val dispatcher: DispatcherProvider) {
        /**
         * Suspends the caller while block runs on the io dispatcher, then returns its result; an
         * exception thrown by block reaches the caller.
         */
        suspend fun <T> withContext(block: suspend () -> T): T = kotlinx.coroutines.withContext(dispatcher.io()) { block() }
    }
}

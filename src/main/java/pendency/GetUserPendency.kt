/*
 * Fetches the onboarding pendencies on the io dispatcher and turns the first one whose type code
 * matches a PendingStatus into a Pendency, so the server's order decides which one is returned.
 */
package pendency

import app.api.SafeApiCaller
import app.form.DocumentType
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.register.pendency.Pendency
import vc.com.guru.app.usecase.register.pendency.PendingStatus

/**
 * The user's first open onboarding step, or null when there is none; a step of an unknown type is
 * skipped.
 */
class GetUserPendency(
    private val dispatcher: DispatcherProvider,
    private val apiCaller: SafeApiCaller,
    private val service: PendencyService
) {
    suspend fun fetch(): Pendency? = withContext(dispatcher.io()) {
        // A null response or a null list gives null. Progress goes through Double first: "42.7"
        // gives 42, and non-numeric text gives null. Unknown action codes are dropped, and a
        // missing action list stays null.
        apiCaller.callWithErrorTracking { service.fetchPendencies() }?.pendencies.orEmpty().firstNotNullOfOrNull { raw ->
            PendingStatus.values().firstOrNull { it.code == raw.pendencyType }?.let { type ->
                Pendency(
                    progress = raw.percentualCompleted?.toDoubleOrNull()?.toInt(),
                    title = raw.title,
                    body = raw.body,
                    image = raw.image,
                    button = raw.button,
                    deepLink = raw.deeplink,
                    type = type,
                    pendingCustomerActions = raw.pendingCustomerActions?.mapNotNull { code -> DocumentType.values().firstOrNull { it.code == code } }
                )
            }
        }
    }
}

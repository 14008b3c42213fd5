/*
 * Logs out on the server when both tokens are stored, then wipes the local session state and the
 * wallet preferences.
 */
package app.session

import app.theme.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.SessionServices
import session.SessionStore
import vc.com.guru.services.base.repository.APIErrorException
import wallet3.WalletPreferences

class SessionClearer constructor(
    private val guruDispatcher: DispatcherProvider,
    private val sessionRepository: SessionStore,
    private val walletPreferencesRepository: WalletPreferences,
    private val authRepository: SessionServices,
) {
    suspend operator fun invoke() {
        val safeToken = sessionRepository.getUserToken()
        val safeRefreshToken = sessionRepository.getRefreshToken()

        // withContext waits for its launched child, so the server logout finishes or fails before
        // any local data is cleared.
        withContext(guruDispatcher.io()) {
            launch {
                // Only APIErrorException is swallowed; any other failure from logout propagates
                // and skips the local clearing below.
                try {
                    if (safeToken != null && safeRefreshToken != null) {
                        with(authRepository) {
                            logout(safeToken, safeRefreshToken)
                        }
                    }
                } catch (e: APIErrorException) {
                    // Ignore network/API failures during local logout.
                }
            }
        }

        sessionRepository.clearSession()
        // Empties the whole session preferences store in addition to what clearSession removes.
        with(sessionRepository.getPreferences().edit()) {
            clear()
            apply()
        }

        with(walletPreferencesRepository.getPreferences().edit()) {
            clear()
            apply()
        }
    }
}

/*
 * Runs the wallet request through SafeApiCaller's error-tracking call and returns its result.
 */
package session

import app.api.SafeApiCaller

class UserServices(val apiCaller: SafeApiCaller, val userService: WalletService) {
    suspend fun refreshUser() = apiCaller.callWithErrorTracking(FetchWalletAction(this)::invoke)
}

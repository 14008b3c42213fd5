package app.registration.fetch

import app.api.SafeApiCaller

/**
 * Exposes the service publicly so the fetch classes can call it directly.
 */
class MyAccountRepository(
    val apiCaller: SafeApiCaller,
    val myAccountService: MyAccountService,
) {
}

/*
 * Wraps the wallet request as a suspend callable that SafeApiCaller can run.
 */
package session

class FetchWalletAction(private val service: UserServices) {
    suspend operator fun invoke() = service.userService.getWallet()
}

/*
 * Loads the deposit-account text and the account info into the view model's state. The empty state
 * built from the text is shown first, then replaced by the mapped account once getBankAccountInfo
 * returns.
 */
package app.factory

import java.util.concurrent.CancellationException
import vc.com.guru.app.usecase.config.remote.TitleWithDescription
import vc.com.guru.services.base.repository.APIErrorException

internal suspend fun BalanceViewModel.loadDepositInfo() {

    try {
        // A null read throws NullPointerException, which the APIErrorException catch does not
        // handle.
        val depositAccountInfo = getRemoteText.readJson(
            "depositAccountInfo", TitleWithDescription::class.java
        )!!


        state.value = stateMapper.createEmptyState(depositAccountInfo)
        // If this throws APIErrorException, state stays at the empty state.
        accountInfo = getBankAccountInfo()
        state.value = stateMapper.mapBankAccount(accountInfo!!, depositAccountInfo)
    } catch (exception: APIErrorException) {
        val throwable: Throwable = exception
        val isCancellation = throwable is CancellationException
    }
}

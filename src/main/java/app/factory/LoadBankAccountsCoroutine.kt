/*
 * Fetches the bank accounts into the view model; on APIErrorException, bankAccounts keeps its
 * previous value.
 */
package app.factory

import java.util.concurrent.CancellationException
import vc.com.guru.services.base.repository.APIErrorException

internal suspend fun BalanceViewModel.loadBankAccounts() {


    try {
        bankAccounts = getBankAccounts()
    } catch (exception: APIErrorException) {
        val throwable: Throwable = exception
        val isCancellation = throwable is CancellationException
    }

}

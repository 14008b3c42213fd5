/*
 * Bridges a Qonversion permissions callback to a suspended coroutine, resuming with Unit whether
 * restore fails or succeeds; only success sets a stored boolean flag.
 */
package app.paywall

import kotlinx.coroutines.CancellableContinuation

import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.QonversionPermissionsCallback
import com.qonversion.android.sdk.dto.QPermission

import vc.com.guru.app.paid.QonversionException

class RestorePurchasesCallback(
    val continuation: CancellableContinuation<Unit>,
    val owner: PurchaseManager,
) : QonversionPermissionsCallback {
    override fun onError(error: QonversionError) {
        // Skips reporting and resuming once the continuation is cancelled or already resumed.
        if (continuation.isActive) {
            owner.errorTracker.reportException(QonversionException(error))
            // Failure still resumes normally rather than throwing to the caller.
            continuation.resume(Unit, null)
        }
    }

    override fun onSuccess(permissions: Map<String, QPermission>) {
        if (continuation.isActive) {
            owner.configRepository.setBoolean("restore_purchases_successfully", true)
            continuation.resume(Unit, null)
        }
    }
}

/*
 * Maps the outcome of a purchase to a PurchaseResult for callers of PurchaseManager's
 * purchaseWithResult. Every error is reported first, even a cancellation.
 */
package app.paywall

import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.QonversionErrorCode
import com.qonversion.android.sdk.QonversionPermissionsCallback
import com.qonversion.android.sdk.dto.QPermission

import vc.com.guru.app.paid.PurchaseResult
import vc.com.guru.app.paid.QonversionException

class PermissionResultCallback(
    val reporter: PaywallErrorReporter,
    val onResult: (PurchaseResult) -> Unit,
) : QonversionPermissionsCallback {
    override fun onError(error: QonversionError) {
        reporter.errorTracker.reportException(QonversionException(error))
        // Only the CanceledPurchase code counts as the user backing out; every other code becomes
        // ERROR.
        if (error.code === QonversionErrorCode.CanceledPurchase) {
            onResult(PurchaseResult.USER_CANCELLED)
        } else {
            onResult(PurchaseResult.ERROR)
        }
    }

    override fun onSuccess(permissions: Map<String, QPermission>) {
        // Success is returned whatever permissions the map holds.
        onResult(PurchaseResult.SUCCESS)
    }
}

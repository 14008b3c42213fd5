/*
 * Resumes a suspended coroutine with whether one product's permission is active; this is how
 * PurchaseManager.isPurchased turns a permissions request into a suspend result. On success it
 * looks the permission up by product.key, adds an active product to the manager's
 * purchasedProducts so later checks skip the request, and logs the whole permission map. On error
 * it reports and resumes with a QonversionException.
 */
package app.paywall

import androidx.core.os.bundleOf
import kotlinx.coroutines.CancellableContinuation

import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.QonversionPermissionsCallback
import com.qonversion.android.sdk.dto.QPermission

import kotlin.coroutines.resumeWithException

import vc.com.guru.app.paid.FilterType
import vc.com.guru.app.paid.QonversionException

class PermissionContinuationCallback(
    val reporter: PurchaseManager,
    val continuation: CancellableContinuation<Boolean>,
    val product: FilterType,
) : QonversionPermissionsCallback {
    override fun onError(error: QonversionError) {
        reporter.errorTracker.reportException(QonversionException(error))
        continuation.resumeWithException(QonversionException(error))
    }

    override fun onSuccess(permissions: Map<String, QPermission>) {
        val permission = permissions[product.key]
        if (permission?.isActive == true) {
            reporter.purchasedProducts.add(product)
        }
        reporter.eventLogger.pushEvent("qonversion_user_permissions", bundleOf("permissions" to permissions.toString()))
        // A missing key and an inactive permission both give false.
        continuation.resume(permission?.isActive == true, null)
    }
}

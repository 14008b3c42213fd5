/*
 * Reduces a permissions request to a boolean. Any error is reported through the manager's error
 * tracker and gives false, while any success gives true without looking at which permissions came
 * back.
 */
package app.paywall

import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.QonversionPermissionsCallback
import com.qonversion.android.sdk.dto.QPermission

import vc.com.guru.app.paid.QonversionException

class PermissionBooleanCallback(
    val reporter: PurchaseManager,
    val onResult: (Boolean) -> Unit,
) : QonversionPermissionsCallback {
    override fun onError(error: QonversionError) {
        reporter.errorTracker.reportException(QonversionException(error))
        onResult(false)
    }

    override fun onSuccess(permissions: Map<String, QPermission>) {
        onResult(true)
    }
}

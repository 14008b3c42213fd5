// Stand-in for the Qonversion billing SDK: its callback, error and enum types (see Qonversion.kt).
package com.qonversion.android.sdk

import com.qonversion.android.sdk.dto.QPermission
import com.qonversion.android.sdk.dto.products.QProduct

interface QonversionPermissionsCallback {
    fun onSuccess(permissions: Map<String, QPermission>)
    fun onError(error: QonversionError)
}

interface QonversionProductsCallback {
    fun onSuccess(products: Map<String, QProduct>)
    fun onError(error: QonversionError)
}

interface QonversionLaunchCallback {
    fun onSuccess(permissions: Map<String, QPermission>)
    fun onError(error: QonversionError)
}

/**
 * Only two codes, whereas the Qonversion SDK defines many; an exhaustive when here isn't
 * exhaustive there.
 */
enum class QonversionErrorCode(val specification: String) {
    BillingUnavailable("The billing service is unavailable"),
    CanceledPurchase("The user cancelled the purchase"),
}

class QonversionError(val code: QonversionErrorCode, val additionalMessage: String = "") {
    val description: String get() = code.specification
}

enum class QUserProperties { AppsFlyerUserId }

enum class AttributionSource { AppsFlyer }

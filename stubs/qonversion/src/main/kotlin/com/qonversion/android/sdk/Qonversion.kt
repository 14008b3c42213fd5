// Stand-in for the Qonversion billing SDK (no registry serves it here): it keeps the granted permissions in memory
// and answers unpaid. It lists the products of its data file (qonversion/products.json: the premium subscription and
// the in-app tips, with their store prices), as a store the user hasn't paid still does, but has no store to pay in,
// so a purchase fails with BillingUnavailable. Only a test's own call to grantPermission may set a permission active.
package com.qonversion.android.sdk

import android.app.Activity
import android.content.Context
import com.qonversion.android.sdk.dto.QPermission
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.dto.products.QProductType
import org.json.JSONArray

object Qonversion {
    private val granted = mutableSetOf<String>()
    private val userProperties = mutableMapOf<QUserProperties, String?>()
    var userID: String? = null
        private set
    var projectKey: String? = null
        private set

    @JvmStatic
    @JvmOverloads
    fun launch(context: Context, key: String, isObserveMode: Boolean, callback: QonversionLaunchCallback? = null) {
        projectKey = key
        callback?.onSuccess(permissions())
    }

    @JvmStatic
    fun setUserID(value: String) {
        userID = value
    }

    @JvmStatic
    fun setProperty(key: QUserProperties, value: String?) {
        userProperties[key] = value
    }

    /**
     * Does nothing here; the SDK sends the attribution data to Qonversion.
     */
    @JvmStatic
    fun attribution(conversionInfo: Map<String, Any>, from: AttributionSource) = Unit

    @JvmStatic
    fun products(callback: QonversionProductsCallback) = callback.onSuccess(products)

    @JvmStatic
    fun checkPermissions(callback: QonversionPermissionsCallback) = callback.onSuccess(permissions())

    @JvmStatic
    fun restore(callback: QonversionPermissionsCallback) = callback.onSuccess(permissions())

    @JvmStatic
    fun purchase(context: Activity, id: String, callback: QonversionPermissionsCallback) =
        callback.onError(QonversionError(QonversionErrorCode.BillingUnavailable, "no store in this build"))

    /** For tests only: marks a permission as bought. */
    @JvmStatic
    fun grantPermission(permissionID: String) {
        granted += permissionID
    }

    @JvmStatic
    fun reset() {
        granted.clear()
        userID = null
        projectKey = null
    }

    /** The products of the data file, by their Qonversion id. */
    private val products: Map<String, QProduct> by lazy {
        val list = JSONArray(Qonversion::class.java.getResource("/qonversion/products.json")!!.readText())
        (0 until list.length()).map { list.getJSONObject(it) }.associate {
            it.getString("qonversionID") to
                QProduct(it.getString("qonversionID"), it.getString("storeID"), QProductType.valueOf(it.getString("type")), it.getString("prettyPrice"))
        }
    }

    private fun permissions() = granted.associateWith { QPermission(it, it, true) }
}

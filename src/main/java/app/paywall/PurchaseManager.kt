/*
 * Wraps the Qonversion SDK's restore, permission, product and purchase calls: the first two become
 * suspend functions and the others stay callback-based. purchasedProducts caches products found
 * active, so isPurchased asks the SDK only on a miss, and handleNewSession clears the cache. A
 * successful restore sets restore_purchases_successfully in the config repository, and initSdk
 * restores only while that flag is false. eventLogger is lateinit and must be set before a
 * permission check or product lookup succeeds, because those callbacks log through it.
 */
package app.paywall

import vc.com.guru.app.paid.PurchaseResult
import analytics.EventLogger

import android.app.Activity

import app.error.ErrorTracker

import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.products.QProduct

import kotlinx.coroutines.suspendCancellableCoroutine

import vc.com.guru.app.paid.FilterType

import app.config.RemoteConfigRepository

class PurchaseManager(
    val errorTracker: ErrorTracker,
    val configRepository: RemoteConfigRepository,
) {
    lateinit var eventLogger: EventLogger

    val purchasedProducts: MutableSet<FilterType> = mutableSetOf()

    /**
     * Resumes with Unit after both success and error, so callers never see a restore failure.
     */
    suspend fun restore() = suspendCancellableCoroutine<Unit> { Qonversion.restore(RestorePurchasesCallback(it, this)) }

    // A new session may belong to another customer, so what was bought is asked for again.
    suspend fun handleNewSession() {
        purchasedProducts.clear()
        restore()
    }

    suspend fun initSdk() {
        if (!configRepository.getBoolean("restore_purchases_successfully", false)) restore()
    }

    /**
     * The cache is checked first, so an active product costs no SDK call after its first positive
     * check.
     */
    suspend fun isPurchased(product: FilterType): Boolean =
        product in purchasedProducts ||
            suspendCancellableCoroutine { Qonversion.checkPermissions(PermissionContinuationCallback(this, it, product)) }

    fun products(productId: String, onSuccess: (QProduct?) -> Unit) =
        Qonversion.products(ProductLookupCallback(this, onSuccess, productId))

    fun purchase(activity: Activity, productId: String, onComplete: (Boolean) -> Unit) =
        Qonversion.purchase(activity, productId, PermissionBooleanCallback(this, onComplete))

    // The purchase told apart as paid, failed or cancelled.
    @JvmName("purchaseWithResult")
    fun purchase(activity: Activity, productId: String, onComplete: (PurchaseResult) -> Unit) =
        Qonversion.purchase(activity, productId, PermissionResultCallback(PaywallErrorReporter(errorTracker), onComplete))
}

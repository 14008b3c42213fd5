/*
 * Finds a single product for PurchaseManager.products by its Qonversion ID and passes it, or null,
 * to onProduct.
 */
package app.paywall

import androidx.core.os.bundleOf
import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.QonversionProductsCallback
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.dto.products.QProductType

import vc.com.guru.app.paid.QonversionException

class ProductLookupCallback(
    val reporter: PurchaseManager,
    val onProduct: (QProduct?) -> Unit,
    val qonversionId: String,
) : QonversionProductsCallback {
    override fun onError(error: QonversionError) {
        reporter.errorTracker.reportException(QonversionException(error))
        // After being reported, an error gives null, the same as finding no match.
        onProduct(null)
    }

    override fun onSuccess(products: Map<String, QProduct>) {
        // find returns the first match, and only Subscription or Trial products can match. An
        // InApp product with the requested ID therefore gives null.
        val product =
            products.values.find { product ->
                (
                    QProductType.Subscription === product.type ||
                        QProductType.Trial === product.type
                ) && product.qonversionID == qonversionId
            }
        // The full product map is logged before the result is delivered.
        reporter.eventLogger.pushEvent("qonversion_products", bundleOf("products" to products.toString()))
        onProduct(product)
    }
}

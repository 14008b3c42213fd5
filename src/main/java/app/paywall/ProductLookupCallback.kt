package app.paywall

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
        reporter.errorTracker.report(QonversionException(error))
        onProduct(null)
    }

    override fun onSuccess(products: Map<String, QProduct>) {
        val product =
            products.values.find { product ->
                (
                    QProductType.Subscription === product.type ||
                        QProductType.Trial === product.type
                ) && product.qonversionID == qonversionId
            }
        reporter.eventLogger.logEvent("qonversion_products", mapOf("products" to products))
        onProduct(product)
    }
}

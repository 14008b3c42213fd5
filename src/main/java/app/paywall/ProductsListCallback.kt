/*
 * Delivers the InApp products of a products request as a list. An error is reported and gives an
 * empty list.
 */
package app.paywall

import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.QonversionProductsCallback
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.dto.products.QProductType

import vc.com.guru.app.paid.QonversionException

class ProductsListCallback(
    val onLoaded: (List<QProduct>) -> Unit,
    val reporter: PaywallErrorReporter,
) : QonversionProductsCallback {
    override fun onError(error: QonversionError) {
        reporter.errorTracker.reportException(QonversionException(error))
        onLoaded(
            emptyList(),
        )
    }

    override fun onSuccess(products: Map<String, QProduct>) {
        val filtered =
            products.filter { (_, value) -> QProductType.InApp === value.type }
        // When no InApp product exists, onLoaded is not called at all, unlike on error, where it
        // gets an empty list.
        if (filtered.isNotEmpty()) {
            onLoaded(filtered.values.toList())
        }
    }
}

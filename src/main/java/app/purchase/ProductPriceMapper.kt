/*
 * Converts Qonversion products into a position-keyed ProductInApp map and passes it to onMapped.
 */
package app.purchase

import com.qonversion.android.sdk.dto.products.QProduct
import java.util.HashMap

class ProductPriceMapper(
    private val onMapped: (HashMap<Int, ProductInApp>) -> Unit,
    private val productsSource: QonversionProductsSource
) : (List<QProduct>) -> Unit {

    override fun invoke(products: List<QProduct>) {
        // Slot 0 holds the zero-price entry; the products follow from 1.
        val mapped = hashMapOf(0 to ProductInApp("0", "R$0,00"))

        products.forEachIndexed { index, qProduct ->
            mapped[index + 1] = ProductInApp(qProduct.qonversionID, qProduct.prettyPrice?.replace(".",",") ?: "R$0,00")
        }
        onMapped.invoke(mapped)
    }

}

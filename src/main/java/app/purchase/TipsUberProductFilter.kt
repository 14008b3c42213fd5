/*
 * Keeps only in-app products whose ids appear in the TipUber JSON stored under the remote config
 * key tipsUberValuesAndroid, comparing against its three values.
 */
package app.purchase

import app.config.RemoteConfigRepository
import com.squareup.moshi.JsonDataException
import java.io.IOException
import vc.com.guru.app.usecase.tips.TipUber

class TipsUberProductFilter(
    private val configRepository: RemoteConfigRepository,
    private val tipsUberMapper: TipUberMapper
) {
    fun filterTipsUberProducts(productsInApp: List<ProductInApp>): List<ProductInApp>? {
        val json = configRepository.getAllConfigs()?.get("tipsUberValuesAndroid")
            ?.asString().orEmpty()
        val jsonAdapter = tipsUberMapper.moshi.adapter(TipUber::class.java)
        val productIds = try {
            jsonAdapter.fromJson(json)?.let { tipUber -> listOf(tipUber.value1, tipUber.value2, tipUber.value3) }
        } catch (e: JsonDataException) {
            tipsUberMapper.errorTracker.reportException(e)
            // Parse failures are reported and give an empty list, so no product passes the filter.
            emptyList()
        } catch (e: IOException) {
            tipsUberMapper.errorTracker.reportException(e)
            emptyList()
        }
        // Null only when fromJson returns null; otherwise matching products keep their input
        // order.
        return productIds?.let { ids -> productsInApp.filter { ids.contains(it.productId) } }
    }
}

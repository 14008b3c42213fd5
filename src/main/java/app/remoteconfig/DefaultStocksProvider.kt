/*
 * Reads default stock tickers from the defaultStocks remote config value.
 */
package app.remoteconfig

import app.config.RemoteConfigRepository
import vc.com.guru.app.usecase.stock.Ticker

class DefaultStocksProvider(private val configRepository: RemoteConfigRepository) {

    fun getDefaultStocks(): List<Ticker> {
        // Strips brackets and quotes, then splits on commas, so ["A","B"] gives A and B; a missing
        // value gives an empty list.
        return configRepository.getAllConfigs()?.get("defaultStocks")
            ?.asString()
            ?.trim()
            ?.replace("[", "")
            ?.replace("]", "")
            ?.replace("\"", "")
            ?.split(",")
            ?.map { Ticker(it) }
            .orEmpty()

    }
}

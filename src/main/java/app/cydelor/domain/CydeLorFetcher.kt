/*
 * Loads stock data for a ticker by wrapping it in a CydeLorRequest, calling the repository and
 * mapping the raw response into a list of StockData.
 */
package app.cydelor.domain

import app.stock2.StockData
import app.stock2.StockDataMapper
import cydelor.CydeLorRepository
import cydelor.CydeLorRequest
import vc.com.guru.services.stock.data.StockDataRaw

class CydeLorFetcher(
    private val cydeLorRepository: CydeLorRepository,
    private val stockDataMapper: StockDataMapper,
) {

    suspend fun fetchCydeLor(ticker: String): List<StockData> {
        val response: StockDataRaw = cydeLorRepository.fetchCydeLorData(
            request = CydeLorRequest(
                ticker = ticker
            )
        )
        return stockDataMapper.map(
            dataRaw = response
        )
    }
}

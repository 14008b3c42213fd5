/*
 * Loads fundamental indicators for the ticker into newsState. It shows InfoLoading first, then the
 * mapped view state, or InfoEmpty after an API error that does not wrap a cancellation.
 */
package stockdetails.ui

import java.util.concurrent.CancellationException
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.services.base.repository.APIErrorException

internal suspend fun LoadDetailsTask(model: StockDetailsViewModel) {
    model.newsState.value = InfoState.InfoLoading
    try {
        val fundIndicators = model.getFundIndicators(model.tickerCode)
        model.newsState.value = model.viewStateMapper.toFundIndicators(fundIndicators)
    } catch (ex: APIErrorException) {
        // A wrapped cancellation leaves newsState at InfoLoading.
        if (ex.exception !is CancellationException)
            model.newsState.value = InfoState.InfoEmpty
    }
}

/*
 * Looks up the order's company name on the IO dispatcher, then publishes mapped state; a null or
 * blank result maps the order unchanged.
 */
package app.trade.executed

import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.trade.data.Order

suspend fun SimpleTradeExecutedViewModel.loadCompanyName(order: Order) {
    val ticker = order.ticker
    val services = getCompany
    val name = withContext(services.dispatcher.io()) { services.findCompanyName(ticker) }
    if (name.isNullOrBlank()) {
        state.value = stateMapper.map(order)
        return
    }
    state.value = stateMapper.map(order.copy(company = name))
}

package app.paging

import app.injection.TradeService
import app.session2.SessionInfoBuilder
import app.theme.DispatcherProvider

/*
Holds the dependencies of the balance use case
 */
class BalanceUseCaseDeps(
    val dispatcher: DispatcherProvider,
    val tradeService: TradeService,
    val getUserDeviceInfo: SessionInfoBuilder
)

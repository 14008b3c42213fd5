package app.paging

import app.injection.TradeService
import app.session2.SessionInfoBuilder
import app.theme.ThemeSource

/*
Holds the dependencies of the balance use case
 */
class BalanceUseCaseDeps(
    val dispatcher: ThemeSource,
    val tradeService: TradeService,
    val getUserDeviceInfo: SessionInfoBuilder
)

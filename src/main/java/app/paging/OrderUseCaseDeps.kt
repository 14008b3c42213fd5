package app.paging

import app.injection.TradeService
import app.session2.SessionInfoBuilder
import app.theme.DispatcherProvider
import otp.OtpDeps
import trade.mapper.OrderMapper

/*
Holds the dependencies of the order use case
 */
class OrderUseCaseDeps(
    val guruDispatcher: DispatcherProvider,
    val tradeService: TradeService,
    val getUserDeviceInfo: SessionInfoBuilder,
    val getBrokerToken: OtpDeps,
    val orderMapper: OrderMapper
)

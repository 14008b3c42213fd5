/*
 * On the IO dispatcher, builds session info for the user, puts its device info into a cancel
 * request for the order, and sends it through the trade stub.
 */
package app.paging

import app.api.runCallOnIO
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import client.com.guru.trade.Order.CancelInternalOrderRequest

/**
 * Cancels an order.
 */
suspend operator fun CancelOrderDeps.invoke(orderId: String, userId: String) {
    withContext<Unit>(dispatcher.io()) {
        val sessionInfo = getUserDeviceInfo.buildSessionInfo(userId)
        // Sending time is in nanoseconds: 1,500 ms becomes 1,500,000,000.
        val request = CancelInternalOrderRequest.newBuilder()
            .setDeviceInfo(tradeService.buildDeviceInfo(sessionInfo))
            .setSendingTime(TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis()))
            .setOrderId(orderId)
            .build()
        runCallOnIO(tradeService.dispatchers, tradeService.stub) { it.cancelInternalOrder(request) }
    }
}

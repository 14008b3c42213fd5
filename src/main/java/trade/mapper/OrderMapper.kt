/*
 * Converts an internal order record into the app's Order model in a single stateless pass. Status
 * and side are mapped onto the app's enums, and the executed quantity is summed from the order's
 * trades. The update timestamp is rescaled to milliseconds before it becomes a ZonedDateTime; the
 * other fields are copied across.
 */
package trade.mapper

import datetime.toZonedDateTime
import java.util.concurrent.TimeUnit
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.trade.data.Order
import client.com.guru.trade.OrderStatus2 as InternalOrderStatus
import client.com.guru.trade.Order.InternalOrder
import client.com.guru.trade.OrderSide

class OrderMapper {

    fun toOrder(order: InternalOrder): Order {
        // Side maps ISELL to SELL and every other side to BUY. TimeUnit.convert truncates, so
        // 1,999,999 ns becomes 1 ms.
        return Order(
            id = order.orderId,
            status = when(order.status) {
                // Any internal status not listed here maps to UNRECOGNIZED instead of failing.
                InternalOrderStatus.INEW -> vc.com.guru.app.usecase.trade.data.OrderStatus.NEW
                InternalOrderStatus.IPENDING_NEW -> vc.com.guru.app.usecase.trade.data.OrderStatus.PENDING_NEW
                InternalOrderStatus.IPARTIALLY_FILLED -> vc.com.guru.app.usecase.trade.data.OrderStatus.PARTIALLY_FILLED
                InternalOrderStatus.IFILLED -> vc.com.guru.app.usecase.trade.data.OrderStatus.FILLED
                InternalOrderStatus.ICANCELED -> vc.com.guru.app.usecase.trade.data.OrderStatus.CANCELED
                InternalOrderStatus.IREJECTED -> vc.com.guru.app.usecase.trade.data.OrderStatus.REJECTED
                InternalOrderStatus.IEXPIRED -> vc.com.guru.app.usecase.trade.data.OrderStatus.EXPIRED
                else -> vc.com.guru.app.usecase.trade.data.OrderStatus.UNRECOGNIZED
            },
            ticker = Ticker(order.symbol),
            quantity = order.quantity,
            price = order.price,
            execQuantity = order.tradesList.filter {
                // Counts only trades with filled or partially filled status and sums them as Long:
                // trades of 5 filled, 3 partially filled and 2 canceled give 8.
                it.internalStatus == InternalOrderStatus.IFILLED ||
                        it.internalStatus == InternalOrderStatus.IPARTIALLY_FILLED
            }.sumOf { it.quantity.toLong() },
            leaveQuantity = order.leaveQuantity,
            tradeSide = if(order.side == OrderSide.ISELL) TradeSide.SELL else TradeSide.BUY,
            rejectionCode = order.rejectionCode,
            // lastUpdate arrives in nanoseconds
            lastUpdate = (TimeUnit.MILLISECONDS.convert(order.lastUpdate, TimeUnit.NANOSECONDS)).toZonedDateTime(),
            isUnsuitable = order.isUnsuitable,
            isQualified = order.isQualified,
            isTradingDesk = order.isTradingDesk,
        )
    }
}

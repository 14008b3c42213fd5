package backend

import app.grpc.TradeServiceGrpc
import client.com.guru.trade.Balance
import client.com.guru.trade.Order
import client.com.guru.trade.OrderSide
import client.com.guru.trade.OrderStatus2
import client.com.guru.trade.TradeServiceOuterClass
import io.grpc.ServerServiceDefinition
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The broker's order management (gRPC yp.TradeService): each customer's cash (data/accounts.json)
 * and custody, and the orders placed. A market order fills at once at the last close when cash
 * or custody cover it, and is rejected otherwise; only what is left of a pending order can be
 * cancelled. An order and a cancel are sent with a one-time code that the partner (PartnerArea) issued to the customer.
 * A conservative investor (SuitabilityArea) buys only after signing the broker's mismatch term (TermsArea).
 */
object TradeArea : Area {

    class Holding(var quantity: Long, var averagePrice: Double)

    val cash = mutableMapOf<String, Double>()
    val custody = mutableMapOf<String, MutableMap<String, Holding>>()
    val orders = mutableMapOf<String, MutableList<Order.InternalOrder>>()

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        val accounts = Backend.moshi.adapter(List::class.java).fromJson(Backend.data("accounts.json")) as List<Map<String, Any>>
        cash.clear(); custody.clear(); orders.clear()
        accounts.forEach { cash[it["customer_code"] as String] = it["cash"] as Double }
    }

    private fun error(code: String, message: String) = TradeServiceOuterClass.Error.newBuilder().setCode(code).setMessage(message).build()

    private fun balance(customer: String, ticker: String) = Balance.InternalBalance.newBuilder()
        .setBalance(cash[customer] ?: 0.0)
        .addAllCustody(custody[customer].orEmpty().filterKeys { ticker.isEmpty() || it == ticker }.map { (symbol, holding) ->
            Balance.InternalSymbol.newBuilder().setTicker(symbol).setQuantity(holding.quantity)
                .setClosingPrice(WalletArea.closes[symbol]?.last() ?: 0.0).setAveragePrice(holding.averagePrice).build()
        }).build()

    private fun place(customer: String, request: Order.SendInternalOrderRequest): TradeServiceOuterClass.SendInternalOrderResponse {
        // An order on a stock's fractional market (<ticker>F) buys or sells that stock's shares.
        val symbol = request.symbol.takeIf { it in WalletArea.closes } ?: request.symbol.removeSuffix("F")
        val price = WalletArea.closes[symbol]?.last()
            ?: return TradeServiceOuterClass.SendInternalOrderResponse.newBuilder().setError(error("404", "unknown symbol ${request.symbol}")).build()
        if (!PartnerArea.spend(customer, request.deviceInfo.otpToken))
            return TradeServiceOuterClass.SendInternalOrderResponse.newBuilder().setError(error("1618402", "código de uso único inválido")).build()
        // Stocks don't fit a conservative investor: such a customer buys them only once the mismatch term is signed.
        val mismatchSigned = TermsArea.terms.any { it["qualification"] == "mismatched" && it["id"].toString() in TermsArea.signed[customer].orEmpty() }
        if (request.side == OrderSide.IBUY && SuitabilityArea.profiles[customer] == "CONSERVATIVE" && !mismatchSigned)
            return TradeServiceOuterClass.SendInternalOrderResponse.newBuilder().setError(error("1618705", "perfil de investidor incompatível")).build()
        val quantity = request.quantity.toLong()
        val holding = custody.getOrPut(customer) { mutableMapOf() }.getOrPut(symbol) { Holding(0, 0.0) }
        val buy = request.side == OrderSide.IBUY
        val covered = if (buy) (cash[customer] ?: 0.0) >= quantity * price else holding.quantity >= quantity
        if (covered && buy) {
            holding.averagePrice = (holding.quantity * holding.averagePrice + quantity * price) / (holding.quantity + quantity)
            holding.quantity += quantity
            cash[customer] = cash.getValue(customer) - quantity * price
        } else if (covered) {
            holding.quantity -= quantity
            cash[customer] = (cash[customer] ?: 0.0) + quantity * price
        }
        val now = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
        val status = if (covered) OrderStatus2.IFILLED else OrderStatus2.IREJECTED
        val order = Order.InternalOrder.newBuilder().setOrderId(UUID.randomUUID().toString()).setLastUpdate(now).setPrice(price)
            .setQuantity(quantity).setExecQuantity(if (covered) quantity else 0).setLeaveQuantity(0).setSymbol(request.symbol)
            .setSide(request.side).setStatus(status)
            .apply { if (!covered) setRejectionCode("1").setRejectionMessage(if (buy) "Saldo insuficiente" else "Custódia insuficiente") }
            .apply {
                if (covered) addTrades(Order.InternalTrade.newBuilder().setId(UUID.randomUUID().toString()).setExecutionIime(now).setPrice(price)
                    .setQuantity(request.quantity).setSymbol(request.symbol).setSide(request.side).setInternalStatus(status).build())
            }.build()
        orders.getOrPut(customer) { mutableListOf() }.add(0, order)
        return TradeServiceOuterClass.SendInternalOrderResponse.newBuilder().setOrder(order).build()
    }

    private fun list(orders: List<Order.InternalOrder>) =
        Order.InternalOrdersResponse.newBuilder().addAllOrders(orders).setLastUpdate(orders.maxOfOrNull { it.lastUpdate } ?: 0).build()

    override fun services(): List<ServerServiceDefinition> = listOf(
        ServerServiceDefinition.builder(TradeServiceGrpc.SERVICE_NAME)
            .addMethod(TradeServiceGrpc.getGetInternalBalanceMethod()) { request ->
                TradeServiceOuterClass.GetInternalBalanceResponse.newBuilder().setBalance(balance(WalletArea.grpcCustomer(), request.ticker)).build()
            }
            .addMethod(TradeServiceGrpc.getSendInternalOrderMethod()) { request -> place(WalletArea.grpcCustomer(), request) }
            .addMethod(TradeServiceGrpc.getGetInternalOrdersMethod()) { request ->
                val mine = orders[WalletArea.grpcCustomer()].orEmpty()
                    .filter { (request.internalOrderId.isEmpty() || it.orderId == request.internalOrderId) && (request.symbol.isEmpty() || it.symbol == request.symbol) }
                TradeServiceOuterClass.GetInternalOrdersResponse.newBuilder().setOrders(list(mine)).build()
            }
            .addMethod(TradeServiceGrpc.getGetInternalOrderHistoryMethod()) { request ->
                val page = orders[WalletArea.grpcCustomer()].orEmpty().drop(request.lastRow.toInt()).take(request.pageSize.toInt())
                TradeServiceOuterClass.GetInternalOrderHistoryResponse.newBuilder().setOrders(list(page)).build()
            }
            .addMethod(TradeServiceGrpc.getCancelInternalOrderMethod()) { request ->
                val customer = WalletArea.grpcCustomer()
                val mine = orders[customer].orEmpty().toMutableList()
                val index = mine.indexOfFirst { it.orderId == request.orderId }
                val order = mine.getOrNull(index)
                val pending = order?.status in setOf(OrderStatus2.INEW, OrderStatus2.IPARTIALLY_FILLED, OrderStatus2.IPENDING_NEW)
                TradeServiceOuterClass.SendInternalOrderResponse.newBuilder().apply {
                    when {
                        order == null -> setError(error("404", "no such order"))
                        !pending -> setOrder(order).setError(error("2", "Ordem já executada"))
                        !PartnerArea.spend(customer, request.deviceInfo.otpToken) -> setError(error("1618402", "código de uso único inválido"))
                        // What is left of a pending order is cancelled; what was executed stays.
                        else -> setOrder(order.toBuilder().setStatus(OrderStatus2.ICANCELED).setLeaveQuantity(0).build().also { orders.getValue(customer)[index] = it })
                    }
                }.build()
            }
            .build()
    )
}

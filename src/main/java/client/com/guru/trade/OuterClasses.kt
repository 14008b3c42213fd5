/*
 * Groups aliases to the generated message classes under four holder classes: balance, order, the
 * trade service and the user.
 */
package client.com.guru.trade

/*
 * The messages under the names protoc nests them in (Cei.PrivoNo for Cei$PrivoNo), as the callers use them.
 */

class Balance private constructor() {
    /**
     * Backticks let the alias target a class name that contains a dollar sign.
     */
    typealias GetInternalBalanceRequest = `Balance$GetInternalBalanceRequest`
    typealias InternalBalance = `Balance$InternalBalance`
    typealias InternalSymbol = `Balance$InternalSymbol`
}

class Order private constructor() {
    typealias CancelInternalOrderRequest = `Order$CancelInternalOrderRequest`
    typealias GetInternalOrderHistoryRequest = `Order$GetInternalOrderHistoryRequest`
    typealias GetInternalOrdersRequest = `Order$GetInternalOrdersRequest`
    typealias InternalOrder = `Order$InternalOrder`
    typealias InternalOrdersResponse = `Order$InternalOrdersResponse`
    typealias InternalTrade = `Order$InternalTrade`
    typealias SendInternalOrderRequest = `Order$SendInternalOrderRequest`
    typealias UpdateInternalOrderRequest = `Order$UpdateInternalOrderRequest`
}

/**
 * Holds the service-level messages: an empty message, an error, and the response of each call.
 */
class TradeServiceOuterClass private constructor() {
    typealias Empty = `TradeServiceOuterClass$Empty`
    typealias Error = `TradeServiceOuterClass$Error`
    typealias GetInternalBalanceResponse = `TradeServiceOuterClass$GetInternalBalanceResponse`
    typealias GetInternalOrderHistoryResponse = `TradeServiceOuterClass$GetInternalOrderHistoryResponse`
    typealias GetInternalOrdersResponse = `TradeServiceOuterClass$GetInternalOrdersResponse`
    typealias SendInternalOrderResponse = `TradeServiceOuterClass$SendInternalOrderResponse`
}

/**
 * Holds only the device info message, kept apart from the order and balance messages.
 */
class User private constructor() {
    typealias InternalDeviceInfo = `User$InternalDeviceInfo`
}

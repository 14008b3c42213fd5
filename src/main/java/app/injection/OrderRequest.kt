/*
 * Carries one order's fields to the trade service; symbol simply returns ticker, and deviceInfo is
 * a fresh copy of sessionInfo with the OTP set as its token.
 */
package app.injection

import client.com.guru.trade.OrderSide

/**
 * One market order as the trade screens hand it to [TradeService.sendOrder]: the ticker, the
 * quantity and side, the session's device info and the broker OTP that authorises the order.
 */
class OrderRequest(
    val ticker: String,
    val quantity: Int,
    val side: OrderSide,
    val sessionInfo: UserDeviceInfo,
    val otp: String
) {
    val symbol: String get() = ticker

    // The OTP goes out in the device info's token field.
    val deviceInfo: UserDeviceInfo get() = sessionInfo.copy(otkToken = otp)
}

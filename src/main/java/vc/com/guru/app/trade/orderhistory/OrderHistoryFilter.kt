/*
 * Enumerates three order history filter values: All, Buy and Sell.
 */
package vc.com.guru.app.trade.orderhistory

enum class OrderHistoryFilter {
    All,
    Buy,
    Sell
}

/*
 * A checked exception that carries only a message, used for errors in the trade flow.
 */
package app.trade.review

class TradeFlowException(message: String) : Exception(message)

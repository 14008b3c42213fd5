/*
 * Two aliases of SimpleTradeCompleteState, so either name takes the same values.
 */
package app.trade.review

import tradereview.SimpleTradeCompleteState

/** The sending screen's state as its view model and mapper name it. */
typealias TradeCompleteState = SimpleTradeCompleteState

typealias SuccessState = SimpleTradeCompleteState

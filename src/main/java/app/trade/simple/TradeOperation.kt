/*
 * Holds the operations the quantity screen sends to its handler.
 */
package app.trade.simple

import app.navigation.Action
import vc.com.guru.app.trade.simple.SimpleTrade

sealed class TradeOperation : Action {
    data class OpenReviewOperation(val simpleTrade: SimpleTrade) : TradeOperation()
}

/*
 * Defines the review step's single action, which carries the trade onward.
 */
package app.trade.review

import app.navigation.Action
import vc.com.guru.app.trade.simple.SimpleTrade

sealed class ReviewAction : Action {
    data class Proceed(val tradeData: SimpleTrade) : ReviewAction()
}

/*
 * Close is the only action, and the handler maps it to navigation.
 */
package app.trade.executed

import app.navigation.Action

sealed class TradeExecutedAction : Action{

    object Close : TradeExecutedAction()

}

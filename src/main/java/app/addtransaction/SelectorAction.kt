/*
 * The three navigation actions the add-transaction and broker selector screens react to.
 */
package app.addtransaction

import app.navigation.Action

sealed class SelectorAction : Action {
  object OpenBrokerSelector : SelectorAction()
  object BackAction : SelectorAction()
  object CloseAction : SelectorAction()
}

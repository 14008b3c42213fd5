/*
 * Handles a tap on a transaction row. It resolves the row's contentId through operationLookup,
 * builds a Transaction from that operation for the screen's ticker, and posts OpenEditOperation
 * with it to the view model's events.
 */
package vc.com.guru.app.wallet.positiondetails

import app.positiondetails.PositionDetailsAction
import app.positiondetails.PositionTransactionViewEntity
import kotlin.math.abs
import app.flow.LiveDataUtils
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.wallet.transaction.Broker
import vc.com.guru.app.usecase.wallet.transaction.Transaction
import vc.com.guru.app.usecase.wallet.transaction.TransactionType

class TransactionClickHandler(
    private val fragment: PositionDetailsFragment
) : (PositionTransactionViewEntity) -> Unit {

    override fun invoke(item: PositionTransactionViewEntity) {
        val vm = fragment.viewModel

        // No event is posted when no operation matches the id. Quantity is taken as an absolute
        // value, so -10 becomes 10 and the direction comes only from BUY or SELL. A null
        // brokerSocialName becomes an empty string.
        vm.tickerSymbol?.let { ticker ->
            vm.operationLookup.getItem(item.contentId.toInt())?.let { operation ->
                val transaction = Transaction(
                    operation.id,
                    Ticker(ticker),
                    Broker(operation.brokerName, operation.brokerSocialName ?: "", operation.brokerCode),
                    // operation type 1 is a purchase, anything else a sale
                    if (operation.side == 1L) TransactionType.BUY else TransactionType.SELL,
                    operation.formatter.formatDate(operation.date),
                    abs(operation.quantity),
                    operation.price,
                    operation.brokerage,
                    operation.otherCosts
                )
                // This goes to the same events stream that DeleteClickHandler posts its
                // confirmation to.
                LiveDataUtils.postEvent(
                    vm.events,
                    PositionDetailsAction.OpenEditOperation(transaction)
                )
            }
        }
    }
}

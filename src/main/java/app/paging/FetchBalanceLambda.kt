/*
 * Fetches the account's balance through the trade service and turns the custody entries of the
 * reply into the app's Balance, UserCustody and TickerCustody types.
 */
package app.paging

import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.trade.Balance
import vc.com.guru.app.usecase.trade.TickerCustody
import vc.com.guru.app.usecase.trade.UserCustody

class FetchBalanceLambda(
    private val deps: BalanceUseCaseDeps,
    private val accountId: String
) {

    suspend operator fun invoke(): Balance {
        val sessionInfo = deps.getUserDeviceInfo.buildSessionInfo("")

        val b = deps.tradeService.getBalance(accountId, sessionInfo)

        val balance = b.balance

        // Each custody entry becomes one TickerCustody with its ticker string wrapped in Ticker;
        // an empty list gives an empty UserCustody.
        val custody = b.custodyList.map {
            TickerCustody(
                ticker = Ticker(it.ticker),
                quantity = it.quantity,
                averagePrice = it.averagePrice
            )
        }

        return Balance(balance, UserCustody(custody))
    }
}

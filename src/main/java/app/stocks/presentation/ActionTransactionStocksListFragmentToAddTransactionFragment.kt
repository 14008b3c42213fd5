/*
 * Navigation directions from the transaction stocks list to the add-transaction screen, with an
 * optional ticker as the argument. A nav controller given these directions reads the action id and
 * the argument bundle from them.
 */
package app.stocks.presentation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guruapp.R

data class ActionTransactionStocksListFragmentToAddTransactionFragment(
        val ticker: Ticker?
): NavDirections {

    private val actionId = R.id.action_transactionStocksListFragment_to_addTransactionFragment

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The ticker goes into the bundle as Parcelable or, failing that, as Serializable
        if (Parcelable::class.java.isAssignableFrom(Ticker::class.java)) {
            result.putParcelable("ticker", ticker)
        } else if (Serializable::class.java.isAssignableFrom(Ticker::class.java)) {
            result.putSerializable("ticker", ticker as Serializable?)
        }
        // If Ticker is neither Parcelable nor Serializable, the bundle comes back empty. A null
        // ticker is still written under the "ticker" key.
        return result
    }
}

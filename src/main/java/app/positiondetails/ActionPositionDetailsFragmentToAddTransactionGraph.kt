/*
 * Navigation directions from position details to the add-transaction graph, which the edit action
 * uses. The transaction defaults to null, so the directions can be built without one.
 */
package app.positiondetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vc.com.guru.app.usecase.wallet.transaction.Transaction
import vc.com.guruapp.R

data class ActionPositionDetailsFragmentToAddTransactionGraph(
    val transaction: Transaction? = null
) : NavDirections {

override fun getActionId(): Int = R.id.action_positionDetailsFragment_to_add_transaction_graph

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // Uses the same type check as the ticker directions: Parcelable is tried before
        // Serializable. A Transaction that is neither leaves the bundle without a "transaction"
        // entry.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
            bundle.putParcelable("transaction", transaction)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
            bundle.putSerializable("transaction", transaction as Serializable?)
        }
        return bundle
    }
}

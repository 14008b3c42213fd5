/*
 * Navigation directions from the position details screen to the add-transaction screen, carrying
 * an optional ticker as the "ticker" argument.
 */
package app.positiondetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guruapp.R

data class ActionPositionDetailsFragmentToAddTransactionFragment(
    val ticker: Ticker?
) : NavDirections {
    override fun getActionId(): Int = R.id.
    action_positionDetailsFragment_to_addTransactionFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()

        // Chooses putParcelable or putSerializable by Ticker's runtime type. If Ticker is neither,
        // the returned bundle is empty. A null ticker is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(Ticker::class.java)) {
            bundle.putParcelable("ticker", ticker)
        } else if (Serializable::class.java.isAssignableFrom(Ticker::class.java)) {
            bundle.putSerializable("ticker", ticker as Serializable?)
        }
        return bundle
    }
}

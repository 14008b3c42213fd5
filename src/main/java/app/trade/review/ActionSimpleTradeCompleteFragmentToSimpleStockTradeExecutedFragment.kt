/*
 * Builds the navigation directions from the simple trade complete screen to the executed-trade
 * screen, carrying an Order under the "data" key.
 */
package app.trade.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vc.com.guru.app.usecase.trade.data.Order
import vc.com.guruapp.R

data class ActionSimpleTradeCompleteFragmentToSimpleStockTradeExecutedFragment(val data: Order) : NavDirections {

    override fun getActionId(): Int = R.id.action_simpleTradeCompleteFragment_to_simpleStockTradeExecutedFragment

    /**
     * The bundle format is chosen by checking the Order class at runtime. Parcelable takes
     * precedence over Serializable, and a class implementing neither throws here.
     */
    override fun getArguments(): Bundle = Bundle().also { bundle ->
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            bundle.putParcelable("data", data)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            bundle.putSerializable("data", data as Serializable)
        } else {
            throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}

/*
 * Handles review actions. On Proceed it logs a send_order tap with the trade's ticker, side and
 * quantity. It then navigates to the completion screen, with the trade put in the bundle under the
 * tradeData key and with slide animations. Other actions are ignored.
 */
package app.trade.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavOptions
import app.fragment.FragmentScopes
import java.io.Serializable
import vc.com.guru.app.trade.simple.SimpleTrade
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.trade.simple.review.SimpleTradeReviewFragment
import vc.com.guruapp.R

class ReviewEventHandler(private val fragment: SimpleTradeReviewFragment) : Function1<ReviewAction, Unit> {

    override fun invoke(event: ReviewAction) {
        if (event is ReviewAction.Proceed) {
            // Only BUY maps to buy; every other side is logged as sell.
            val tradeSide = if (event.tradeData.side == TradeSide.BUY) "buy" else "sell"
            fragment.eventLogger.trackTap(
                "send_order", "trade_review", mapOf(
                    "trade_ticker" to event.tradeData.ticker,
                    "trade_side" to tradeSide,
                    "trade_quantity" to event.tradeData.quantity
                )
            )
            val navController = FragmentScopes.findNavController(fragment)
            val args = Bundle()
            // Picks the bundle method by what SimpleTrade implements, checking Parcelable first
            // and then Serializable; a class with neither throws before any navigation happens.
            if (Parcelable::class.java.isAssignableFrom(SimpleTrade::class.java)) {
                args.putParcelable("tradeData", event.tradeData)
            } else {
                if (!Serializable::class.java.isAssignableFrom(SimpleTrade::class.java)) {
                    throw UnsupportedOperationException(
                        SimpleTrade::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                args.putSerializable("tradeData", event.tradeData as Serializable)
            }
            // The screen slides in from the bottom and the old one out the top; popping back
            // slides the screen out the bottom.
            navController.navigate(
                R.id.simpleTradeCompleteFragment,
                args,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_bottom)
                    .setExitAnim(R.anim.slide_out_top)
                    .setPopExitAnim(R.anim.slide_out_bottom)
                    .build()
            )
        }
    }
}

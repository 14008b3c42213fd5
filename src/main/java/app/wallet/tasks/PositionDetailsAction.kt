/*
 * Navigation directions from the wallet screen to the position details screen, carrying one Ticker
 * argument. The Ticker goes into the Bundle under the key ticker, as Parcelable or Serializable
 * depending on its class, or getArguments throws. equals, hashCode and toString depend only on
 * that Ticker.
 */
package app.wallet.tasks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guruapp.R
import java.io.Serializable

public class PositionDetailsAction(
  public val ticker: Ticker,
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_action_wallet_to_positionDetailsFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override fun getArguments(): Bundle {
      val result = Bundle()
      // The Parcelable branch wins when Ticker implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(Ticker::class.java)) {
        result.putParcelable("ticker", this.ticker as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Ticker::class.java)) {
        result.putSerializable("ticker", this.ticker as Serializable)
      } else {
        throw UnsupportedOperationException(Ticker::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is PositionDetailsAction) return false
    when {
      ticker != other.ticker -> return false
    }
    return true
  }

  public override fun hashCode(): Int {
    return ticker.hashCode()
  }

  public override fun toString(): String = "ActionActionWalletToPositionDetailsFragment(ticker=${ticker})"
}

/*
 * Holds one trade order's state and makes it Parcelable by hand. writeToParcel emits the fields in
 * a fixed sequence, and OrderParcelCreator reads them back in that same sequence, so the two must
 * change together.
 */
package vc.com.guru.app.usecase.trade.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.usecase.stock.Ticker

@Keep
data class Order(
  val id: String,
  val status: OrderStatus,
  val ticker: Ticker,
  val company: String? = null,
  val quantity: Long,
  val price: Double,
  val execQuantity: Long,
  val leaveQuantity: Long,
  val tradeSide: TradeSide,
  val rejectionCode: String?,
  val lastUpdate: ZonedDateTime,
  val isUnsuitable: Boolean,
  val isQualified: Boolean,
  val isTradingDesk: Boolean
) : Parcelable {
  /**
   * Units still unexecuted: quantity 10 with execQuantity 4 gives 6.
   */
  val notExecQuantity: Long get() = quantity - execQuantity
  /**
   * Counts executed units only: price 2.5 with execQuantity 4 gives 10.0.
   */
  val totalPrice get() = price * execQuantity

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    status.writeToParcel(dest, flags)
    ticker.writeToParcel(dest, flags)
    dest.writeString(company)
    dest.writeLong(quantity)
    dest.writeDouble(price)
    dest.writeLong(execQuantity)
    dest.writeLong(leaveQuantity)
    tradeSide.writeToParcel(dest, flags)
    dest.writeString(rejectionCode)
    dest.writeSerializable(lastUpdate)
    // Booleans are stored as ints 1 or 0, and the creator reads any nonzero value as true.
    dest.writeInt(if (isUnsuitable) 1 else 0)
    dest.writeInt(if (isQualified) 1 else 0)
    dest.writeInt(if (isTradingDesk) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Order> = OrderParcelCreator()
  }
}

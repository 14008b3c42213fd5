/*
 * Rebuilds an Order from a parcel by reading its fields in exactly the order Order.writeToParcel
 * wrote them.
 */
package vc.com.guru.app.usecase.trade.data

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import vc.com.guru.app.trade.simple.TradeSide
import kotlinx.parcelize.parcelableCreator
import vc.com.guru.app.usecase.stock.Ticker

class OrderParcelCreator : Parcelable.Creator<Order> {
  /**
   * Fails if the id string is null or the stored date is not a ZonedDateTime; company and
   * rejectionCode may come back null.
   */
  override fun createFromParcel(source: Parcel) = Order(
    source.readString()!!, OrderStatus.CREATOR.createFromParcel(source),
    parcelableCreator<Ticker>().createFromParcel(source), source.readString(),
    source.readLong(), source.readDouble(), source.readLong(),
    source.readLong(), TradeSide.CREATOR.createFromParcel(source), source.readString(), source.readSerializable() as ZonedDateTime,
    source.readInt() != 0, source.readInt() != 0, source.readInt() != 0
  )

  override fun newArray(size: Int): Array<Order?> {
    return arrayOfNulls(size)
  }
}

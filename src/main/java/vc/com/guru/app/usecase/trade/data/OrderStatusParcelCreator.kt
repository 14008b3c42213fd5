/*
 * Reads a status name from a parcel and resolves it with valueOf, which throws if the name matches
 * no constant.
 */
package vc.com.guru.app.usecase.trade.data

import android.os.Parcel
import android.os.Parcelable

class OrderStatusParcelCreator : Parcelable.Creator<OrderStatus> {
  override fun createFromParcel(source: Parcel?): OrderStatus {
    return OrderStatus.valueOf(source!!.readString()!!)
  }

  override fun newArray(size: Int): Array<OrderStatus?> {
    return arrayOfNulls(size)
  }
}

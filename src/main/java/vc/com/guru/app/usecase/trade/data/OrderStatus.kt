/*
 * Lists an order's lifecycle states and maps each one to a display string resource, a color
 * resource and flags for cancelling, completion and failure. A status parcels itself as its
 * constant name, which OrderStatusParcelCreator turns back into the constant.
 */
package vc.com.guru.app.usecase.trade.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import vc.com.guruapp.R

@Keep
enum class OrderStatus : Parcelable {
  PENDING_NEW,
  NEW,
  PARTIALLY_FILLED,
  FILLED,
  UNRECOGNIZED,
  CANCELED,
  REJECTED,
  EXPIRED;

  fun prettyName(): Int {
    return when (this) {
      NEW -> R.string.order_status_name_new
      PARTIALLY_FILLED -> R.string.order_status_name_partially_filled
      FILLED -> R.string.order_status_name_filled
      CANCELED -> R.string.order_status_name_canceled
      REJECTED -> R.string.order_status_name_rejected
      EXPIRED -> R.string.order_status_name_expired
      PENDING_NEW -> R.string.order_status_name_pending_new
      UNRECOGNIZED -> R.string.order_status_name_unrecognized
    }
  }

  /**
   * Only NEW and PARTIALLY_FILLED can be cancelled.
   */
  val isCancelable: Boolean
    get() {
      return when (this) {
        NEW, PARTIALLY_FILLED -> true
        FILLED, CANCELED, REJECTED, EXPIRED, PENDING_NEW, UNRECOGNIZED -> false
      }
    }
  /**
   * NEW and PARTIALLY_FILLED count as completed along with FILLED, but PENDING_NEW does not.
   */
  val isCompleted: Boolean
    get() {
      return when (this) {
        FILLED, NEW, PARTIALLY_FILLED -> true
        CANCELED, REJECTED, EXPIRED, PENDING_NEW, UNRECOGNIZED -> false
      }
    }
  /**
   * True only for CANCELED, REJECTED and EXPIRED; UNRECOGNIZED counts as neither a failure nor
   * completed.
   */
  val isFailure: Boolean
    get() {
      return when (this) {
        CANCELED, REJECTED, EXPIRED -> true
        FILLED, NEW, PARTIALLY_FILLED, UNRECOGNIZED, PENDING_NEW -> false
      }
    }
  /**
   * UNRECOGNIZED shares the red of the failure states even though isFailure is false for it.
   */
  val associatedColor: Int
    get() {
      return when (this) {
        NEW, PARTIALLY_FILLED, PENDING_NEW -> R.color.support_yellow_300
        FILLED -> R.color.base_gurugreen_300
        CANCELED, REJECTED, EXPIRED, UNRECOGNIZED -> R.color.support_red_200
      }
    }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel?, flags: Int) {
    dest!!.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderStatus> = OrderStatusParcelCreator()
  }
}

/*
 * Flattens registration details into a Parcel so they can pass between Android components, and
 * rebuilds them through CREATOR.
 */
package vc.com.guru.idealsession

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

@Keep
data class RegisterParams(
  val phoneNumber: String,
  val email: String,
  val documentNumber: String,
  val name: String,
  val dateBirth: Date?
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Field order here must match the read order in createFromParcel, or values land in the wrong
   * fields.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(phoneNumber)
    out.writeString(email)
    out.writeString(documentNumber)
    out.writeString(name)
    out.writeSerializable(dateBirth)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RegisterParams> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<RegisterParams> {
      // Throws if any string reads back null; the date may come back null.
      override fun createFromParcel(parcel: Parcel): RegisterParams = RegisterParams(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?
      )

      override fun newArray(size: Int): Array<RegisterParams?> = arrayOfNulls(size)
    }
  }
}

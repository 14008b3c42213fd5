/*
 * Carries the stock details fragment's one required StockDetailsData argument to and from a Bundle
 * under the key "data". toBundle stores it as Parcelable, or else as Serializable. fromBundle
 * reads it back and throws if the key is missing, the value is null, or the type supports neither
 * form.
 */
package stockdetails.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import vc.com.guru.app.stockdetails.StockDetailsData

data class StockDetailsFragmentArgs(
  val data: StockDetailsData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(StockDetailsData::class.java)) {
      __result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StockDetailsData::class.java)) {
      __result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(StockDetailsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StockDetailsFragmentArgs {
      // Sets the class loader so the bundle can rebuild StockDetailsData objects when it is read.
      bundle.setClassLoader(StockDetailsFragmentArgs::class.java.classLoader)
      val __data : StockDetailsData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(StockDetailsData::class.java) ||
            Serializable::class.java.isAssignableFrom(StockDetailsData::class.java)) {
          // If a value of another type is stored under "data", this cast throws
          // ClassCastException.
          __data = bundle.get("data") as StockDetailsData?
        } else {
          throw UnsupportedOperationException(StockDetailsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return StockDetailsFragmentArgs(__data)
    }
  }
}

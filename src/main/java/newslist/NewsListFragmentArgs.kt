/*
 * Holds the news list screen's navigation arguments, an optional ticker and a featured-news flag,
 * and converts them to and from a Bundle under the keys "ticker" and "shouldShowFeaturedNews". A
 * round trip works only because toBundle and fromBundle use the same keys and the same storage
 * kind.
 */
package newslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import vc.com.guru.app.usecase.stock.Ticker

data class NewsListFragmentArgs(
    val ticker: Ticker?,
    val shouldShowFeaturedNews: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // The ticker is stored as Parcelable if its class implements it, else as Serializable; if
        // it is neither, no ticker key is written.
        if (Parcelable::class.java.isAssignableFrom(Ticker::class.java)) {
            __outBundle.putParcelable("ticker", ticker as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Ticker::class.java)) {
            __outBundle.putSerializable("ticker", ticker as java.io.Serializable?)
        }
        __outBundle.putBoolean("shouldShowFeaturedNews", this.shouldShowFeaturedNews)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): NewsListFragmentArgs {
            // The class loader lets the bundle rebuild the ticker's class when reading it back.
            __bundle.setClassLoader(NewsListFragmentArgs::class.java.classLoader)
            val __ticker : Ticker?
            if (__bundle.containsKey("ticker")) {
                if (Parcelable::class.java.isAssignableFrom(Ticker::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(Ticker::class.java)) {
                    __ticker = __bundle.get("ticker") as Ticker?
                } else {
                    // Reached only when the key is present but Ticker is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(Ticker::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ticker = null
            }
            val __shouldShowFeaturedNews : Boolean
            if (__bundle.containsKey("shouldShowFeaturedNews")) {
                __shouldShowFeaturedNews = __bundle.getBoolean("shouldShowFeaturedNews")
            } else {
                // A missing flag defaults to false.
                __shouldShowFeaturedNews = false
            }
            return NewsListFragmentArgs(__ticker, __shouldShowFeaturedNews)
        }
    }
}

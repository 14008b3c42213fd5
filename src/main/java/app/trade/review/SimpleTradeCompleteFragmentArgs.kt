/*
 * Rebuilds the trade complete screen's arguments from a Bundle by reading the required tradeData
 * entry, and throws when that entry is absent, null or of an unsupported class.
 */
package app.trade.review

import app.statement.hasBundleKey
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.statement.hasBundleKey
import java.io.Serializable
import vc.com.guru.app.trade.simple.SimpleTrade

/**
 * Safe Args style navigation arguments carrying the tradeData.
 */
data class SimpleTradeCompleteFragmentArgs(val tradeData: SimpleTrade) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimpleTradeCompleteFragmentArgs {
            if (hasBundleKey(bundle, "bundle", SimpleTradeCompleteFragmentArgs::class.java, "tradeData")) {
                // Only Parcelable or Serializable classes may be read back. The raw bundle lookup
                // returns an untyped value that is cast to SimpleTrade at the end.
                val tradeData = if (Parcelable::class.java.isAssignableFrom(SimpleTrade::class.java) || Serializable::class.java.isAssignableFrom(SimpleTrade::class.java)) {
                    bundle["tradeData"]
                } else throw UnsupportedOperationException(SimpleTrade::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

                if (tradeData == null) throw IllegalArgumentException("Argument \"tradeData\" is marked as non-null but was passed a null value.")

                return SimpleTradeCompleteFragmentArgs(tradeData as SimpleTrade)
            }

            // Reached when the key check fails, because there is no default value to fall back on.
            throw IllegalArgumentException("Required argument \"tradeData\" is missing and does not have an android:defaultValue")
        }
    }
}

/*
 * Rebuilds the add-transaction screen's arguments from a Bundle. fromBundle reads the optional
 * "ticker" and "transaction" entries and wraps them in this data class, which NavArgs lets
 * navigation code treat as screen arguments.
 */
package app.addtransaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.wallet.transaction.Transaction

data class AddTransactionFragmentArgs constructor(
    val ticker: Ticker?,
    val transaction: Transaction?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddTransactionFragmentArgs {
            // Set before any read so the Bundle can unmarshal the app's own Parcelable classes,
            // which the default class loader may not find.
            bundle.setClassLoader(AddTransactionFragmentArgs::class.java.classLoader)
            return AddTransactionFragmentArgs(
                when {
                    bundle.containsKey("ticker") -> {
                        // Checks that the type can travel in a Bundle. If Ticker implements
                        // neither interface, the read throws UnsupportedOperationException instead
                        // of returning a value.
                        if (!Parcelable::class.java.isAssignableFrom(Ticker::class.java) &&
                            !Serializable::class.java.isAssignableFrom(Ticker::class.java)
                        ) {
                            throw UnsupportedOperationException(
                                Ticker::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        // A missing key gives null, and so does a present key holding null; a
                        // value of another type makes the cast throw.
                        bundle.get("ticker") as Ticker?
                    }

                    else -> null
                },
                if (bundle.containsKey("transaction")) {
                    if (!Parcelable::class.java.isAssignableFrom(Transaction::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Transaction::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            Transaction::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.get("transaction") as Transaction?
                } else
                    null
            )
        }
    }
}

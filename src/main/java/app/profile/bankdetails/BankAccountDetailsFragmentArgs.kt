/*
 * Rebuilds the fragment arguments from a Bundle: a BankDataInternal object under bankAccount and a
 * string under uniqueAccount. Both keys are required and must be non-null, checked in that order,
 * and any missing or null value throws IllegalArgumentException before the data class is built.
 */
package app.profile.bankdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.statement.hasBundleKey
import java.io.Serializable
import vc.com.guru.app.usecase.profile.BankDataInternal

data class BankAccountDetailsFragmentArgs(
    val bankAccount: BankDataInternal,
    val uniqueAccount: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankAccountDetailsFragmentArgs {
            val bankAccount: BankDataInternal
            val uniqueAccount: String

            if (!hasBundleKey(bundle, "bundle", BankAccountDetailsFragmentArgs::class.java, "bankAccount")) {
                throw IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue")
            }
            // This tests the BankDataInternal type, not the stored value, so the outcome is the
            // same for every bundle; only a type that is neither Parcelable nor Serializable
            // reaches the UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(BankDataInternal::class.java) || Serializable::class.java.isAssignableFrom(BankDataInternal::class.java)
            ) {
                // Casting to a nullable type lets a stored null reach the elvis and throw; a
                // stored value of another type fails the cast with ClassCastException instead.
                val bankAccountAux = bundle.get("bankAccount") as BankDataInternal?
                    ?: throw IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value.")
                bankAccount = bankAccountAux
            } else {
                throw UnsupportedOperationException(BankDataInternal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Here uniqueAccount has no fallback, unlike the activity arguments, where an absent
            // key yields an empty string.
            if (!bundle.containsKey("uniqueAccount")) {
                throw IllegalArgumentException("Required argument \"uniqueAccount\" is missing and does not have an android:defaultValue")
            }
            val uniqueAccountAux = bundle.getString("uniqueAccount")
                ?: throw IllegalArgumentException("Argument \"uniqueAccount\" is marked as non-null but was passed a null value.")
            uniqueAccount = uniqueAccountAux

            val fragmentArgs = BankAccountDetailsFragmentArgs(
                bankAccount,
                uniqueAccount
            )
            return fragmentArgs
        }
    }
}

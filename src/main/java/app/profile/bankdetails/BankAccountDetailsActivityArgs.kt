/*
 * Rebuilds the bank account details arguments from a navigation Bundle, reading eight string
 * fields by key. Seven are required, and each is checked first for presence and then for a
 * non-null value in the fixed order id, bank, bankCode, accountType, agencyNumber, accountNumber,
 * accountDigit, so the first failing key decides which IllegalArgumentException is thrown.
 * uniqueAccount is optional and falls back to the same empty string as the constructor default.
 * Being a data class, the result compares and copies by all eight values.
 */
package app.profile.bankdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import app.statement.hasBundleKey

data class BankAccountDetailsActivityArgs(
    val id: String,
    val bank: String,
    val bankCode: String,
    val accountType: String,
    val agencyNumber: String,
    val accountNumber: String,
    val accountDigit: String,
    val uniqueAccount: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankAccountDetailsActivityArgs {
            val id: String
            val bank: String
            val bankCode: String
            val accountType: String
            val agencyNumber: String
            val accountNumber: String
            val accountDigit: String
            val uniqueAccount: String

            // Only the id presence check goes through hasBundleKey, given the class and the key; a
            // false result throws just as a missing key does in the later checks.
            if (!hasBundleKey(bundle, "bundle", BankAccountDetailsActivityArgs::class.java, "id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a key mapped to null and for a non-string value
            // under the key, and either case is rejected here; the same holds for each required
            // field below.
            val idAux = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            id = idAux

            if (!bundle.containsKey("bank")) {
                throw IllegalArgumentException("Required argument \"bank\" is missing and does not have an android:defaultValue")
            }
            val bankAux = bundle.getString("bank")
                ?: throw IllegalArgumentException("Argument \"bank\" is marked as non-null but was passed a null value.")
            bank = bankAux

            if (!bundle.containsKey("bankCode")) {
                throw IllegalArgumentException("Required argument \"bankCode\" is missing and does not have an android:defaultValue")
            }
            val bankCodeAux = bundle.getString("bankCode")
                ?: throw IllegalArgumentException("Argument \"bankCode\" is marked as non-null but was passed a null value.")
            bankCode = bankCodeAux

            if (!bundle.containsKey("accountType")) {
                throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")
            }
            val accountTypeAux = bundle.getString("accountType")
                ?: throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")
            accountType = accountTypeAux

            if (!bundle.containsKey("agencyNumber")) {
                throw IllegalArgumentException("Required argument \"agencyNumber\" is missing and does not have an android:defaultValue")
            }
            val agencyNumberAux = bundle.getString("agencyNumber")
                ?: throw IllegalArgumentException("Argument \"agencyNumber\" is marked as non-null but was passed a null value.")
            agencyNumber = agencyNumberAux

            if (!bundle.containsKey("accountNumber")) {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val accountNumberAux = bundle.getString("accountNumber")
                ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            accountNumber = accountNumberAux

            if (!bundle.containsKey("accountDigit")) {
                throw IllegalArgumentException("Required argument \"accountDigit\" is missing and does not have an android:defaultValue")
            }
            val accountDigitAux = bundle.getString("accountDigit")
                ?: throw IllegalArgumentException("Argument \"accountDigit\" is marked as non-null but was passed a null value.")
            accountDigit = accountDigitAux

            // Unlike the seven above, an absent uniqueAccount is allowed, but a key that is
            // present with a null value still throws, so absent and null are not treated alike.
            if (bundle.containsKey("uniqueAccount")) {
                val uniqueAccountAux = bundle.getString("uniqueAccount")
                    ?: throw IllegalArgumentException("Argument \"uniqueAccount\" is marked as non-null but was passed a null value.")
                uniqueAccount = uniqueAccountAux
            } else {
                // Matches the constructor default, so a bundle with only the seven required keys
                // yields an empty uniqueAccount.
                uniqueAccount = ""
            }

            // Arguments are positional in constructor order; since all eight are String, swapping
            // two here would compile and silently mix fields.
            val fragmentArgs = BankAccountDetailsActivityArgs(
                id,
                bank,
                bankCode,
                accountType,
                agencyNumber,
                accountNumber,
                accountDigit,
                uniqueAccount
            )
            return fragmentArgs
        }
    }
}

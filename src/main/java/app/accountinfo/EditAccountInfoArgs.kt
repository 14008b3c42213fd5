/*
 * Rebuilds the account-info edit screen's navigation arguments from a Bundle. fromBundle needs one
 * string, editablePath, and throws IllegalArgumentException when the key is absent or holds null,
 * so the args object never carries null.
 */
package app.accountinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditAccountInfoArgs(
    val editablePath: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAccountInfoArgs {
            // Set before reading, so the bundle unparcels its values with this class's loader.
            bundle.setClassLoader(EditAccountInfoArgs::class.java.classLoader)
            val __editablePath : String?
            if (bundle.containsKey("editablePath")) {
                __editablePath = bundle.getString("editablePath")
                if (__editablePath == null) {
                    throw IllegalArgumentException("Argument \"editablePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editablePath\" is missing and does not have an android:defaultValue")
            }
            return EditAccountInfoArgs(__editablePath)
        }
    }
}

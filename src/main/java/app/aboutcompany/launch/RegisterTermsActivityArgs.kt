/*
 * Reads the terms screen's launch arguments from a Bundle into an immutable value, using "unknown"
 * when the termType key is absent.
 */
package app.aboutcompany.launch

import android.os.Bundle
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

public data class RegisterTermsActivityArgs(
    public val termType: String = "unknown",
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RegisterTermsActivityArgs {
            bundle.setClassLoader(RegisterTermsActivityArgs::class.java.classLoader)
            val __termType : String
            // A key that is present but holds null is rejected with IllegalArgumentException
            // instead of falling back to the default.
            if (bundle.containsKey("termType")) {
                __termType = bundle.getString("termType") ?:
                        throw IllegalArgumentException("Argument \"termType\" is marked as non-null but was passed a null value.")
            } else {
                __termType = "unknown"
            }
            return RegisterTermsActivityArgs(__termType)
        }
    }
}

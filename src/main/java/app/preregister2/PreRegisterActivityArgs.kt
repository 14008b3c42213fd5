/*
 * Holds the single navigation argument preregisterType, which fromBundle rebuilds from a Bundle
 * using the same default as the constructor.
 */
package app.preregister2

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreRegisterActivityArgs(
	val preregisterType: String = "BY_REAL_TIME"
) : NavArgs {


	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PreRegisterActivityArgs {
			bundle.setClassLoader(PreRegisterActivityArgs::class.java.classLoader)
			val __preregisterType : String?
			if (bundle.containsKey("preregisterType")) {
				__preregisterType = bundle.getString("preregisterType")
				if (__preregisterType == null) {
					throw IllegalArgumentException("Argument \"preregisterType\" is marked as non-null but was passed a null value.")
				}
			} else {
				__preregisterType = "BY_REAL_TIME"
			}
			return PreRegisterActivityArgs(__preregisterType)
		}
	}
}

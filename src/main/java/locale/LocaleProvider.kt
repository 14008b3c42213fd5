/*
 * Returns the JVM's current default Locale on each call.
 */
package locale

import java.util.Locale

class LocaleProvider {
    fun getDefaultLocale(): Locale = Locale.getDefault()
}

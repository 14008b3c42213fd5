/*
 * Reads this package's version name from the package manager; a null name gives an empty string.
 */
package app.lots

import android.content.Context

/** The installed app's own version, as the trade requests report it. */
class AppInfoProvider(private val context: Context) {
    fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}

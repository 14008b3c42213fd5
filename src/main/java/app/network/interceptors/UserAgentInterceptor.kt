/*
 * Builds a pipe-separated User-Agent string once per instance from the app version, SDK level,
 * device maker and model, and environment. It then sets that string, with a platform header, on
 * every request.
 */
package app.network.interceptors

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class UserAgentInterceptor(val buildType: String, val context: Context) : Interceptor {

    val userAgent: String = run {
        val namesCodes = listOf(
            try {
                // Yields "versionName|versionCode"; if the package lookup fails the entry is
                // empty.
                context.packageManager.getPackageInfo(context.packageName, 0).run {
                    "$versionName|" +
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                getLongVersionCode()
                            } else {
                                @Suppress("DEPRECATION")
                                versionCode
                            }
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                ""
            },
            Build.VERSION.SDK_INT,
            "Android",
            (Build.MANUFACTURER + " " + Build.MODEL).uppercase(Locale.ROOT),
            if (buildType == "release") "prod" else "qa"
        )

        // Joins entries with "|", e.g. "1.2|45|30|Android|MAKER MODEL|prod"; an empty version
        // entry leaves the accumulator empty, so no leading pipe appears.
        return@run namesCodes.fold("") { current: String, element: Any ->
            if (current.isEmpty()) {
                element.toString()
            } else {
                "$current|$element"
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder().apply {
            header("platform", "android")
            // header replaces any User-Agent already set on the request.
            header("User-Agent", userAgent)
        }.build()
        return chain.proceed(newRequest)
    }

}

// Stand-in for the phone's web browser, which Robolectric's device lacks (no Custom Tabs, see NoCustomTabsBrowser):
// a browser app that opens http and https links. It does a browser's part with a page: it loads it, fills in and
// sends the sign-in form a page shows, as the person at the phone would, with the login that the run or test gives
// it, and hands a redirect to the system as a link to open (so an app's link, such as its sign-in redirect URI, goes
// to that app). Robolectric loads it as a plugin (META-INF/services), which installs it before each application
// starts, as a phone has its browser before the app.
package device

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowPackageManager

class Browser : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike a browser, it loads no page after the first redirect and hands that target to the
        // system as a new link, whatever its scheme.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(open(URL(intent.dataString), null))).addCategory(Intent.CATEGORY_BROWSABLE))
        finish()
    }

    /** Loads [url] (sending [form], if any) until a page redirects: the redirect's target. */
    private fun open(url: URL, form: String?): String {
        val connection = url.openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        form?.let {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        connection.getHeaderField("Location")?.let { return URL(url, it).toString() }
        val page = connection.inputStream.use { it.readBytes().decodeToString() }
        // The page's form (sent back to the page), its field filled in with the login.
        val field = Regex("<input name=\"(\\w+)\"").find(page)?.groupValues?.get(1) ?: error("$url: nothing to do on $page")
        return open(url, "$field=" + URLEncoder.encode(checkNotNull(login) { "$url asks for a login" }, "UTF-8"))
    }

    companion object {
        const val PACKAGE = "device.browser"

        /** What the person at the phone types into a sign-in form. */
        var login: String? = null
    }

    class Installer : TestEnvironmentLifecyclePlugin {
        override fun onSetupApplicationState() {
            login = null
            val browser = ComponentName(PACKAGE, Browser::class.java.name)
            ShadowPackageManager().apply {
                installPackage(PackageInfo().apply {
                    packageName = PACKAGE
                    applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
                    @Suppress("DEPRECATION")
                    signatures = arrayOf(Signature("0a"))
                })
                addActivityIfNotPresent(browser)
                addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    addDataScheme("http")
                    addDataScheme("https")
                })
            }
        }
    }
}

// Stand-in for a device without a Custom Tabs browser: Robolectric has none, yet by default it answers every
// bindService by calling back with no service at all. Binding to a Custom Tabs service fails here instead, as
// it does on a phone without such a browser. Named in src/test/resources/robolectric.properties.
package device

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(CustomTabsClient::class)
class NoCustomTabsBrowser {
    companion object {
        @JvmStatic
        @Implementation
        fun bindCustomTabsService(context: Context, packageName: String?, connection: CustomTabsServiceConnection): Boolean = false
    }
}

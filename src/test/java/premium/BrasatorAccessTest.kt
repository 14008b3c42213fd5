/*
 * Builds the Brasator access checker from the app's own collaborators: a Qonversion subscription
 * wrapping the purchase manager, and an auth state resolved from the stored session and the SDK's
 * broker login status. With no purchase and no session, access is denied and only the one-day
 * period filter is open. Once the test grants the brasator_filter permission, a newly built
 * checker reports access. Qonversion is reset after each test so that a grant never carries over.
 */
package premium

import analytics.AppsFlyerTracker
import analytics.MultiAnalyticsTracker
import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import app.otp.SdkDelegate
import app.paywall.PurchaseManager
import app.profile.AuthStateResolver
import app.session2.SessionJsonReader
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import com.qonversion.android.sdk.Qonversion
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import otp.GetBrokerLoginStatus
import premium.brasator.BrasatorAccessChecker
import premium.brasator.QonversionSubscription
import session.SessionStore
import vc.com.guru.design.component.brasator.BrasatorFilter

@RunWith(RobolectricTestRunner::class)
class BrasatorAccessTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val errors = ErrorTracker()

    /**
     * Called once per check, so the paid check after the grant runs on objects built after it.
     */
    private fun checker(): BrasatorAccessChecker {
        val purchases = PurchaseManager(errors, RemoteConfigRepository(ConfigErrorReporter(errors), ConfigPreferences(app)))
            .also { it.eventLogger = MultiAnalyticsTracker(app, AppsFlyerTracker(app)) }
        val sdk = SdkDelegate(MidaLiaSdkHandle(app, clientId = "partner", callbackUrl = Uri.parse("https://brokerapp.example/ideal")))
        return BrasatorAccessChecker(QonversionSubscription(purchases), AuthStateResolver(SessionJsonReader(SessionStore(app, errors)), GetBrokerLoginStatus(sdk)))
    }

    @After
    fun clearPurchases() = Qonversion.reset()

    @Test
    fun unpaidSignedOutUserGetsOnlyTheOneDayPeriodUntilTheFilterIsBought() = runBlocking {
        val unpaid = checker()
        assertFalse(unpaid.hasBrasatorAccess())
        assertTrue(unpaid.isBrasatorAvailable(BrasatorFilter.OneDay))
        // The last declared filter stands for every filter beyond OneDay, which stays locked while
        // unpaid.
        assertFalse(unpaid.isBrasatorAvailable(BrasatorFilter.values().last()))

        // Only the test's own call to the billing stand-in marks the filter as bought.
        Qonversion.grantPermission("brasator_filter")
        assertTrue(checker().hasBrasatorAccess())
    }
}

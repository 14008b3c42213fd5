/*
 * Drives the premium offer end to end. A magic-link launch creates a session, the app is closed
 * and launched again, and tapping the one-month period on the watchlist opens the subscription
 * screen. The priced subscribe button is tapped, and after a short settle the same label is tapped
 * again, which only works if the button shows its price once more. The screen must then still be
 * resumed with no AlertBottomSheet2 open, and Qonversion must report no permissions. Setup stores
 * isAppFirstRun as false, and teardown closes every activity and resets Qonversion.
 */
package premium

import app.bottomsheet.AlertBottomSheet2
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import app.market.awaitScreen
import app.market.awaitComposed
import app.market.tap
import app.market.tapComposed
import app.profile.fragments
import app.profile.until
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.launch
import app.start.settle
import java.time.Duration
import backend.Backend
import backend.StartArea
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionPermissionsCallback
import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.dto.QPermission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.SessionStore
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.subscriptionpremium.SubscriptionPremiumFragment

/**
 * Job 44, the premium offer, as a signed-in customer without a broker account opens it from the watchlist (a
 * profitability period behind the premium gate), against the billing stand-in, which lists the subscription with
 * its price but answers unpaid: the purchase fails, and nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class PremiumOfferTest {

    @Before
    fun start() {
        Backend.start()
        // Not the first run: the watchlist opens no tour.
        RemoteConfigRepository(ConfigErrorReporter(ErrorTracker()), ConfigPreferences(RuntimeEnvironment.getApplication())).setBoolean("isAppFirstRun", false)
    }

    @After
    fun close() {
        closeAll()
        Qonversion.reset()
    }

    @Test
    fun theOfferShowsThePremiumPriceAndBuyingFailsUnpaid() {
        // Bruno signs in with his magic link, and opens the app again: his watchlist shows his profitability by period.
        launch("https://app.example/magiclink?token=${StartArea.magicLink("bruno@mail.example")}")
        // The block yields the stored customer code, which is null until the magic-link sign-in
        // has saved the session, so the first launch is closed only after sign-in.
        until("the session") { SessionStore(RuntimeEnvironment.getApplication(), ErrorTracker()).getCustomerCode() }
        // The relaunch makes the main activity start with the session already on disk.
        closeAll()
        val main = launch().last() as MainNavActivity
        main.tap("1M")
        main.awaitScreen<SubscriptionPremiumFragment>()
        main.awaitComposed("Rentabilidade por período")

        main.tapComposed("Assinar por R$ 19,90/mês")
        // The 500 ms settle gives the purchase attempt time to fail before the label is looked up
        // again.
        settle(Duration.ofMillis(500))
        // The purchase failed: the offer stays with its button ready again (its label back), and no thank-you sheet.
        main.tapComposed("Assinar por R$ 19,90/mês")
        assertTrue(main.awaitScreen<SubscriptionPremiumFragment>().isResumed)
        assertTrue(fragments(main).none { it is AlertBottomSheet2 })
        // bought stays null unless onSuccess runs, so comparing it with an empty map also fails
        // the test when the check reports an error.
        var bought: Map<String, QPermission>? = null
        Qonversion.checkPermissions(object : QonversionPermissionsCallback {
            override fun onSuccess(permissions: Map<String, QPermission>) { bought = permissions }
            override fun onError(error: QonversionError) {}
        })
        assertEquals(emptyMap<String, QPermission>(), bought)
    }
}

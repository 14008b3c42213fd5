package premium

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import app.bottomsheet.ConfirmDialogFragment
import app.profile.fragments
import app.profile.until
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.launch
import app.watchlist.WatchlistMainFragmentDirections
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
import org.robolectric.annotation.Config
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.subscriptionpremium.SubscriptionKeyType
import vc.com.guruapp.R

/**
 * Job 44, the premium offer, opened as a signed-in customer's watchlist opens it (the profitability chart's premium gate), against the
 * billing stand-in, which answers unpaid: it has no product to sell, so the offer says so and offers a retry, and
 * leaving it goes back to the watchlist with nothing bought.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class PremiumOfferTest {

    @Before
    fun start() {
        Backend.start()
    }

    @After
    fun close() {
        closeAll()
        Qonversion.reset()
    }

    @Test
    fun withNoProductForSaleTheOfferShowsItsRetryDialogAndLeavesUnpaid() {
        val main = launch("https://app.example/magiclink?token=${StartArea.magicLink("ana@mail.example")}").last() as MainNavActivity
        val nav = main.currentNavController
        // The tabs' graph, as the main layout names it once it joins there (see activity_main_nav.xml).
        if (nav.currentDestination == null) nav.setGraph(R.navigation.main_nav)
        val tab = until("the watchlist tab") { nav.currentDestination }
        // The premium gate's dismissal opens the offer with these arguments (WatchlistActionHandler).
        nav.navigate(R.id.premiumFragment, WatchlistMainFragmentDirections.actionWatchlistToPremiumFragment(SubscriptionKeyType.BRASATOR).arguments)

        val dialog = until("the retry dialog") { fragments(main).filterIsInstance<ConfirmDialogFragment>().firstOrNull()?.dialog as? AlertDialog }
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.subscription_premium_error_message), dialog.findViewById<TextView>(android.R.id.message).text.toString())

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        until("back on the watchlist") { nav.currentDestination?.takeIf { it.id == tab.id } }
        var bought: Map<String, QPermission>? = null
        Qonversion.checkPermissions(object : QonversionPermissionsCallback {
            override fun onSuccess(permissions: Map<String, QPermission>) { bought = permissions }
            override fun onError(error: QonversionError) {}
        })
        assertEquals(emptyMap<String, QPermission>(), bought)
    }
}

/*
 * Tests push notifications, links on a cold start and the biometric lock through real activities
 * under Robolectric. Each test starts the backend first. Screens opened through launch are tracked
 * in launch's list, while the lock test builds its own controllers into opened, and close destroys
 * those before calling closeAll. The push test hands messages straight to the messaging service,
 * then reads the posted notifications and their pending intents from the shadow
 * NotificationManager.
 */
package app.start

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import app.config.ConfigPreferences
import app.market.awaitScreen
import app.market.awaitTexts
import app.market.openMainAsAna
import backend.Backend
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import vc.com.guru.app.bioauth.BioAuthActivity
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.notification.PushMessagingService
import vc.com.guru.app.splash.SplashActivity
import vc.com.guru.app.profile.submenu.support.SupportFragment
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.design.component.bottomnavigation.GuruBottomNavigationView
import vc.com.guruapp.R

/** Jobs 2, 3 and 4: a push message's notification opening the screen its link names (or its outside link), and the biometric lock. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class], qualifiers = "w400dp-h2000dp")
class ShellJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers this class builds itself, outside launch's list; close destroys them newest
     * first.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() {
        Backend.start()
    }

    @After
    fun close() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Then the screens launch opened, in their own reverse order.
        closeAll()
    }

    @Test
    fun pushMessageNotifiesOnTheAppChannelAndItsLinkOpensTheStockOnTheRunningMainScreen() {
        // The running main screen; newIntent below finds it only among the screens launch opened.
        val main = openMainAsAna()
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "PETR4 em alta")
            putString("gcm.notification.body", "A ação subiu 3% hoje.")
            putString("source", "https://app.example/app/stocks/petr4")
        }))

        // single fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("guru_channel_id", notification.channelId)
        assertEquals("PETR4 em alta", shadowOf(notification).contentTitle)
        // The intent a tap on the notification would send, taken out of its PendingIntent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainNavActivity::class.java.name, tap.component?.className)

        // The main screen is running: the tap hands it the intent, and the link opens the stock it names.
        newIntent(main, tap)
        main.awaitScreen<StockDetailsFragment>()
        main.awaitTexts("PETR4")

        // A message with an outside link: its tap opens the link outside the app.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Resultado da Petrobras")
            putString("gcm.notification.body", "Leia a análise.")
            putString("external-link", "https://news.example/petr4-resultado")
        }))
        // Two notifications are posted by now, so the one for the outside link is picked by its
        // title.
        val outside = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .single { shadowOf(it).contentTitle == "Resultado da Petrobras" }
        newIntent(main, shadowOf(outside.contentIntent).savedIntent)
        // The outside link shows up as an activity started from the main screen, not as a new
        // screen inside the app.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://news.example/petr4-resultado", opened.action to opened.dataString)
    }

    @Test
    fun aColdLinkOpensItsScreenOverTheMainScreenForASignedInUser() {
        // A first start leaves a signed-in session behind; closing afterwards makes the next start
        // a cold one.
        openMainAsAna()
        closeAll()
        // Ana, signed in, opens a stock's link: the app starts from the splash and opens the stock over the watchlist's tab.
        val main = launch("https://invest.example/app/stocks/vale3").last() as MainNavActivity
        main.awaitScreen<StockDetailsFragment>()
        main.awaitTexts("VALE3")
        // The stock opens on the watchlist tab, which stays selected in the bottom navigation.
        assertEquals(R.id.watchlist_graph, main.findViewById<GuruBottomNavigationView>(R.id.bottom_navigation).selectedItemId)

        // A link that a navigation graph names opens its screen the same way.
        closeAll()
        (launch("https://invest.example/app/profile/support").last() as MainNavActivity).awaitScreen<SupportFragment>()
    }

    @Test
    fun withTheLockOnTheFirstScreenOpensTheUnlockScreenWhichAsksForTheBiometricPrompt() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60")
        // commit writes at once, so the splash reads the lock setting as it starts.
        ConfigPreferences(app).getPreferences().edit().putBoolean("bio-auth-key", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().also(opened::add).get()

        // The splash may have opened the main screen already; the lock screen opens over it.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        // The lock screen must be started exactly once.
        val lock = started.single { it.component?.className == BioAuthActivity::class.java.name }
        val screen = Robolectric.buildActivity(BioAuthActivity::class.java, lock).setup().also(opened::add).get()
        // The button's text shows that the screen asks to unlock.
        assertEquals(app.getString(R.string.bio_auth_screen_unblock), screen.findViewById<TextView>(R.id.authenticate).text.toString())
    }
}

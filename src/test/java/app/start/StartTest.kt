/*
 * Tests the start through launch: reaching the main screen, a forced update that keeps the splash,
 * a sign-in link and the purchase SDK's start. The backend is started once before the class and
 * again before each test. closeAll runs after each test, so the next launch starts with no
 * screens.
 */
package app.start

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import backend.Backend
import backend.StartArea
import com.qonversion.android.sdk.Qonversion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import session.SessionStore
import app.session.SessionChecker
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class StartTest {
    @Before
    fun backend() {
        Backend.start()
        Qonversion.reset()
    }

    @After
    fun close() = closeAll()

    companion object {
        // The application is made before @Before and builds its clients then: the backend's host setting must be in place.
        @BeforeClass
        @JvmStatic
        fun backendFirst() {
            Backend.start()
        }
    }

    @Test
    fun startReachesTheMainScreen() {
        // The server's version is older: its parts compare as numbers (9 < 10), so no update is asked for.
        StartArea.version["current"] = "2.0.9"
        val screens = launch()
        assertTrue(screens.last() is MainNavActivity)
        // The splash finishes once it hands off to the main screen.
        assertTrue(screens.first().isFinishing)
    }

    @Test
    fun requiredUpdateKeepsTheSplashWithItsDialog() {
        // A server version that asks for the update, so the start stops at the splash with one
        // dialog.
        StartArea.version["current"] = "2.1.0"
        val screens = launch()
        assertEquals(1, screens.size)
        assertTrue(screens.single() is SplashActivity && !screens.single().isFinishing)
        assertEquals(1, dialogs(screens.single()).size)
        // Back doesn't dismiss the forced update.
        dialogs(screens.single()).single().requireDialog().onBackPressed()
        // Runs whatever the back press posted before the dialogs are counted again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dialogs(screens.single()).size)
    }

    @Test
    fun magicLinkLaunchSignsInAndStoresTheSession() {
        // A sign-in token from the backend for this address, carried as the link's token
        // parameter.
        val token = StartArea.magicLink("ana@mail.example")
        val screens = launch("https://app.example/magiclink?token=$token")
        assertTrue(screens.last() is MainNavActivity)
        val session = SessionStore(RuntimeEnvironment.getApplication(), ErrorTracker())
        // The main screen signs in with the link's token as it opens; the server answers on another thread.
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        // Waits up to 10 s of wall time, in 50 ms clock steps, until the stored session holds a
        // customer code.
        while (session.getCustomerCode() == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertEquals("C1001", session.getCustomerCode())
        // The stored user token is the one the backend knows for that customer.
        assertEquals("C1001", StartArea.customer(session.getUserToken()).code)

        // Closed and opened again, twice (the first restores the session's purchases once): the session stays.
        repeat(2) {
            closeAll()
            // Each start without a link must still reach the main screen from the stored session.
            assertTrue(launch().last() is MainNavActivity)
            assertEquals("C1001", session.getCustomerCode())
            assertTrue(SessionChecker(session).hasStoredSession())
        }
    }

    @Test
    fun startLaunchesThePurchaseSdkAndRestoresPurchases() {
        launch()
        val app = RuntimeEnvironment.getApplication()
        // The start gave the purchase SDK this project key.
        assertEquals("YOUR_QONVERSION_PROJECT_KEY", Qonversion.projectKey)
        val config = RemoteConfigRepository(ConfigErrorReporter(ErrorTracker()), ConfigPreferences(app))
        // The flag the start's purchase restore leaves in the config; reads false if it was never
        // written.
        assertTrue(config.getBoolean("restore_purchases_successfully", false))
    }
}

/*
 * Runs the app from a cold launch against the local backend and checks where the first run leads:
 * the welcome screen when the remote carousel flag is off, the tour when it is left as the backend
 * gives it. Each test launches, takes the last started activity as the navigation host, finds the
 * shown fragment and presses its button. It then requires the watchlist to be the current
 * destination and the first-run flag to be stored as false. Backend.start before each test resets
 * every area, StartArea included, so the flag the first test sets does not reach the second.
 */
package app.welcome

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import app.profile.shown
import app.profile.until
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.describe
import app.start.launch
import backend.Backend
import backend.StartArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.welcome.WelcomeFragment
import vc.com.guru.app.welcome.aldavik.AldaVikFragment
import vc.com.guruapp.R

/** Jobs 5 and 6: on the first run the watchlist opens the welcome screen, or the tour when the remote flag says so. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class WelcomeJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Reads the preferences the app itself writes; with true as the default for isAppFirstRun, a
     * key the app never stored keeps the value true and fails the checks.
     */
    private val config = RemoteConfigRepository(ConfigErrorReporter(ErrorTracker()), ConfigPreferences(app))

    @Before
    fun backend() {
        Backend.start()
    }

    @After
    fun close() = closeAll()

    /**
     * The block yields null while there is no current destination or its id is not the watchlist
     * action, so the helper returns only once navigation has reached the watchlist.
     */
    private fun MainNavActivity.onWatchlist() = until("the watchlist") {
        currentNavController.currentDestination?.takeIf { it.id == R.id.action_watchlist }
    }

    @Test
    fun firstRunWelcomeShowsItsItemsAndItsButtonLeadsToTheWatchlist() {
        // Written before launch, so the start flow already reads the carousel as off and opens the
        // welcome screen.
        StartArea.config["shouldShowCarouselWelcome"] = "false"
        val main = launch().last() as MainNavActivity
        val welcome = shown<WelcomeFragment>(main)

        // No remote welcomeInLineContent: the local texts.
        val texts = describe(main)
        // The whole screen description is the assert message, so a missing text shows what was
        // actually on screen.
        listOf(R.string.welcome_title, R.string.welcome_follow_section_title, R.string.welcome_news_section_description, R.string.welcome_button)
            .forEach { assertTrue(texts, texts.contains(app.getString(it))) }
        welcome.binding.welcomeButton.performClick()

        main.onWatchlist()
        // The first run is over: the watchlist will not open the welcome again.
        assertFalse(config.getBoolean("isAppFirstRun", true))
    }

    @Test
    fun tourShowsTheRemotePagesAndGoesOnToTheWatchlistWhenSignInIsOptional() {
        val main = launch().last() as MainNavActivity
        val tour = shown<AldaVikFragment>(main)
        // The block yields null until the adapter holds exactly three pages.
        until("the pages") { tour.adapter.itemCount.takeIf { it == 3 } }

        // The first remote page, once the pager has laid it out.
        until("the first page") { describe(main).takeIf { it.contains("Cotações em tempo real") } }
        assertEquals("Entrar com e-mail", tour.binding.signInButton.text.toString())
        assertFalse(tour.binding.signInWithoutEmail.isShown)
        tour.binding.signInButton.performClick()

        main.onWatchlist()
        // No further activity was started, so the optional sign-in stayed inside the navigation
        // host.
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(config.getBoolean("isAppFirstRun", true))
    }
}

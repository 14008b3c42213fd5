package app.welcome

import aldavik.AldaVikViewModel
import aldavik.Event
import aldavik.WelcomeAction
import aldavik.WelcomeState
import android.app.Application
import android.os.Looper
import app.lots.RemoteConfigReader
import app.remote.RemoteTextHolder
import app.remoteconfig.FeatureEnabledChecker
import vc.com.guru.app.welcome.aldavik.WelcomeScreenVersion
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.context.ResourceProvider
import app.error.ErrorTracker
import app.remote.TextDependencies
import app.remoteconfig.JsonConfigReader
import app.session2.ConfigRepositoryLink
import app.util3.TextFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vc.com.guruapp.R

@RunWith(RobolectricTestRunner::class)
class WelcomeJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val errors = ErrorTracker()
    private val config = RemoteConfigRepository(ConfigErrorReporter(errors), ConfigPreferences(app))
    private val json = JsonConfigReader(config, Moshi.Builder().add(KotlinJsonAdapterFactory()).build(), errors)

    @Test
    fun firstRunWelcomeFallsBackToLocalTextsAndClearsTheFlag() {
        val model = WelcomeViewModel(
            WelcomeViewStateMapper(), ConfigRepositoryLink(config),
            TextDependencies(json, ResourceProvider(app))
        )

        model.onInit()

        // No remote welcomeInLineContent: the three local items, with their icon names.
        val state = model.state.value as WelcomeViewState.DataLoaded
        assertEquals(app.getString(R.string.welcome_follow_section_title), TextFactory.resolveText(app, state.firstItemTitle.text))
        assertEquals(app.getString(R.string.welcome_news_section_description), TextFactory.resolveText(app, state.thirdItemDescription.text))
        assertEquals(listOf("real_time", "wallet_sync", "tech_device"), listOf(state.firstItemDrawable, state.secondItemDrawable, state.thirdItemDrawable))
        assertEquals(app.getString(R.string.welcome_title), TextFactory.resolveText(app, state.titleViewEntity.text))
        // The first run is over: the watchlist will not open the welcome again.
        assertFalse(config.getBoolean("isAppFirstRun", true))
    }

    @Test
    fun tourWithoutRequiredSignInIsVersionBAndItsButtonGoesOn() {
        val model = AldaVikViewModel(
            WelcomeViewStateMapper(), FeatureEnabledChecker(config), RemoteTextHolder(json),
            ConfigRepositoryLink(config), RemoteConfigReader(config)
        )
        assertEquals(WelcomeScreenVersion.SUFFIX_WELCOME_B, (model.state.value as WelcomeState.ScreenVersion).versionScreen)

        model.load()
        // No remote carousel: no pages, and no "continue without e-mail" link while sign-in is optional.
        val loaded = model.state.value as WelcomeState.DataLoaded
        assertEquals(0, loaded.items.size)
        assertNull(loaded.optionalSigIn)

        model.onEvent(Event.Initialize)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WelcomeAction.Continue, model.events.value!!.content)
    }
}

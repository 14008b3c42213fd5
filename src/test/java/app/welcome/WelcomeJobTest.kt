package app.welcome

import android.app.Application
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vc.com.guruapp.R

@RunWith(RobolectricTestRunner::class)
class WelcomeJobTest {

    @Test
    fun firstRunWelcomeFallsBackToLocalTextsAndClearsTheFlag() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val errors = ErrorTracker()
        val config = RemoteConfigRepository(ConfigErrorReporter(errors), ConfigPreferences(app))
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val model = WelcomeViewModel(
            WelcomeViewStateMapper(), ConfigRepositoryLink(config),
            TextDependencies(JsonConfigReader(config, moshi, errors), ResourceProvider(app))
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
}

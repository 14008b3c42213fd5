package app.welcome

import androidx.test.core.app.ApplicationProvider
import app.util3.TextFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vc.com.guru.app.GuruApp
import vc.com.guruapp.R

@RunWith(RobolectricTestRunner::class)
@Config(application = GuruApp::class)
class WelcomeJobTest {

    @Test
    fun firstRunWelcomeFallsBackToLocalTextsAndClearsTheFlag() {
        val app = ApplicationProvider.getApplicationContext<GuruApp>()
        val model = app.appComponent.viewModelFactory().create(WelcomeViewModel::class.java)

        model.onInit()

        // No remote welcomeInLineContent: the three local items, with their icon names.
        val state = model.state.value as WelcomeViewState.DataLoaded
        assertEquals(app.getString(R.string.welcome_follow_section_title), TextFactory.resolveText(app, state.firstItemTitle.text))
        assertEquals(app.getString(R.string.welcome_news_section_description), TextFactory.resolveText(app, state.thirdItemDescription.text))
        assertEquals(listOf("real_time", "wallet_sync", "tech_device"), listOf(state.firstItemDrawable, state.secondItemDrawable, state.thirdItemDrawable))
        assertEquals(app.getString(R.string.welcome_title), TextFactory.resolveText(app, state.titleViewEntity.text))
        // The first run is over: the watchlist will not open the welcome again.
        assertFalse(app.getSharedPreferences("CONFIG_PREFERENCES", 0).getBoolean("isAppFirstRun", true))
    }
}

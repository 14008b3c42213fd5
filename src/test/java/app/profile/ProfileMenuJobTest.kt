/*
 * Drives the profile menu view models under Robolectric, using real pieces on the test
 * application. Remote config is fetched from the Backend, preferences live on the application, and
 * an auth resolver is built from the session store and the broker SDK's login status. The fields
 * are built once per test instance and passed to each view model. The @Before fetch must finish
 * first, because the menus are read from remote config. Each test makes one load or action call
 * and then reads the model's state or actions value directly, without waiting.
 */
package app.profile

import android.app.Application
import android.net.Uri
import app.api.SafeApiCaller
import app.session.UserDependencies
import app.session2.BioAuthChecker
import app.session2.ConfigPreferencesHolder
import app.settings.viewmodel.SettingsViewModel
import app.theme.DefaultDispatcherProvider
import app.util3.TextFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.UserServices
import session.WalletService
import androidx.appcompat.app.AppCompatDelegate
import app.imagesource.ImageSource
import app.menu4.ThemeSettingsMenu
import app.res.ThemeMode
import app.rows.SelectedItemCard
import app.theme.ThemeManager
import vc.com.guruapp.R
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import app.otp.SdkDelegate
import app.profile.mapper.MenuViewState
import app.profile.mapper.ProfileMapper
import app.profile.mapper.ProfileMenuViewModel
import app.rows.RowEntity
import app.session2.SessionJsonReader
import backend.Backend
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import otp.GetBrokerLoginStatus
import session.SessionStore
import text.TextValue

@RunWith(RobolectricTestRunner::class)
class ProfileMenuJobTest {

    /**
     * Fields initialise in declaration order, so app and errors must be set before config and deps
     * use them.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val errors = ErrorTracker()
    private val config = RemoteConfigRepository(ConfigErrorReporter(errors), ConfigPreferences(app))
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Every view model in this class takes this SubmenuDeps as its first argument.
     */
    private val deps = SubmenuDeps(config, BrokerSelectorMapper(moshi, errors, CardMapper(PermissionMapper())), ContextHolder(app))
    /**
     * GetBrokerLoginStatus reads this SDK handle. No broker sign-in is done anywhere in this
     * class.
     */
    private val sdk = SdkDelegate(MidaLiaSdkHandle(app, clientId = "partner", callbackUrl = Uri.parse("https://brokerapp.example/ideal")))
    private val auth = AuthStateResolver(SessionJsonReader(SessionStore(app, errors)), GetBrokerLoginStatus(sdk))

    @Before
    fun fetchConfig() {
        // Backend.start runs before the fetch so the remote config request has a server to answer
        // it.
        Backend.start()
        // Fetched on the stand-in's own thread; the test thread is the main thread, where Tasks.await is refused.
        val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // The loop has no time limit. A failed fetch still ends it, because a Task reports
        // isComplete on failure as well as on success.
        while (!fetch.isComplete) Thread.sleep(10)
    }

    @Test
    fun settingsMenuFromTheRemoteConfigShowsWhatASignedOutUserMayUse() {
        val model = ProfileMenuViewModel(deps, ProfileMapper(), auth)

        // "profileSettings" is the key the menu is loaded by. The state is read on the next line,
        // so loading must already be finished.
        model.loadMenu("profileSettings")

        // Signed out and without a screen lock: only the theme link; the biometric switch and the
        // signed-in wallet action are left out.
        val menu = model.state.value as MenuViewState
        assertEquals("Configurações", (menu.title.text as TextValue.Plain).text)
        // single().single() requires one section holding one row. Any extra row, such as the
        // biometric switch, fails the test here.
        val row = menu.cards.single().single() as RowEntity.Simple
        assertEquals("https://invest.example/app/profile/settings/theme", row.contentId)
    }

    @Test
    fun choosingDarkThemeSavesItAppliesItAndMarksItsRow() {
        val themes = ThemeManager(app)
        val model = ThemeSettingsMenu(deps, ProfileMapper(), auth, themes)

        // Index 1 is the dark mode choice, matching the second row that is expected to be marked
        // below.
        model.onActionTaken(SelectedItemCard("SELECT_DARK_MODE", 1))

        // Three effects are checked: the choice saved in ThemeManager, the night mode applied
        // globally through AppCompatDelegate, and the refreshed rows.
        assertEquals(ThemeMode.Dark, themes.theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val rows = (model.state.value as MenuViewState).cards.single().map { it as RowEntity.Simple }
        // Of the three rows, exactly the second must carry the selected-circle icon.
        assertEquals(listOf(false, true, false), rows.map { it.icon == ImageSource.DrawableSource(R.drawable.ic_selected_circle) })
    }

    @Test
    fun settingsTurnTheAppLockOnAndAskBeforeClearingTheWallet() {
        val prefs = ConfigPreferences(app)
        // Retrofit needs a well-formed base URL ending in a slash. WalletService is only built
        // here to construct UserServices.
        val walletApi = Retrofit.Builder().baseUrl("https://backend.example/").addConverterFactory(MoshiConverterFactory.create(moshi))
            .build().create(WalletService::class.java)
        // The same prefs instance backs the model's stores and the fresh BioAuthChecker used
        // below, so that check reads what the model wrote.
        val model = SettingsViewModel(
            deps, ProfileMapper(), auth, ConfigPreferencesHolder(prefs), BioAuthChecker(prefs),
            UserDependencies(DefaultDispatcherProvider(), UserServices(SafeApiCaller(errors, moshi), walletApi)),
        )

        // Tapping TOUCH_ID at index 0 must turn biometric auth on.
        model.onActionTaken(SelectedItemCard("TOUCH_ID", 0))
        assertEquals(true, BioAuthChecker(prefs).isBioAuthEnabled())

        model.onActionTaken(SelectedItemCard("DELETE_WALLET", 1))
        // DELETE_WALLET deletes nothing yet; it emits an OpenClearWalletConfirmation action. The
        // cast fails if any other action type is emitted.
        val alert = (model.actions.value!!.content as SettingsViewModel.SettingsAction.OpenClearWalletConfirmation).alert
        assertEquals(TextFactory.fromResource(R.string.clear_wallet_confirmation_dialog_title), alert.title)
    }
}

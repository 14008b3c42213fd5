package app.profile

import android.app.Application
import android.net.Uri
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
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import otp.GetBrokerLoginStatus
import session.SessionStore
import text.TextValue

@RunWith(RobolectricTestRunner::class)
class ProfileMenuJobTest {

    @Test
    fun settingsMenuFromTheRemoteConfigShowsWhatASignedOutUserMayUse() {
        Backend.start()
        Tasks.await(FirebaseRemoteConfig.getInstance().fetchAndActivate())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val errors = ErrorTracker()
        val config = RemoteConfigRepository(ConfigErrorReporter(errors), ConfigPreferences(app))
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val sdk = SdkDelegate(MidaLiaSdkHandle(app, clientId = "partner", callbackUrl = Uri.parse("https://brokerapp.example/ideal")))
        val model = ProfileMenuViewModel(
            SubmenuDeps(config, BrokerSelectorMapper(moshi, errors, CardMapper(PermissionMapper())), ContextHolder(app)),
            ProfileMapper(),
            AuthStateResolver(SessionJsonReader(SessionStore(app, errors)), GetBrokerLoginStatus(sdk)),
        )

        model.loadMenu("profileSettings")

        // Signed out and without a screen lock: only the theme link; the biometric switch and the
        // signed-in wallet action are left out.
        val menu = model.state.value as MenuViewState
        assertEquals("Configurações", (menu.title.text as TextValue.Plain).text)
        val row = menu.cards.single().single() as RowEntity.Simple
        assertEquals("https://invest.example/app/profile/settings/theme", row.contentId)
    }
}

package app.form

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ApiRepository
import app.api.ApiService
import app.api.SafeApiCaller
import app.assets.AssetJsonReader
import app.build.BuildTypeResolver
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.config.urls.UrlResolver
import app.di2.NetworkModuleFactory
import app.error.ErrorTracker
import app.form.submit.ButtonStateMapper
import app.form.submit.FormEvent
import app.otp.SdkDelegate
import app.preregister2.PreRegisterViewModel
import app.remoteconfig.FeatureEnabledChecker
import app.requests.AddOtpToRequest
import app.requests.HeadersProviderImpl
import app.requests.IdealHeadersProvider
import app.requests.RequestComponents
import app.session.SessionHolder
import app.session.SessionUpdater
import text.TextValue
import app.theme.DefaultThemeSource
import backend.Backend
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import com.squareup.moshi.Moshi
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import otp.BrokerOtpService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.SessionStore
import vc.com.guru.services.base.adapter.BigDecimalAdapter
import vc.com.guru.services.base.adapter.FullDateAdapter
import vc.com.guru.services.base.adapter.JSONObjectAdapter
import locale.LocaleProvider

/**
 * Job 7, pre-register (real-time signup), as PreRegisterActivity runs it: the real-time flow on its view model, the
 * screens filled and submitted one by one against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class PreRegisterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val errors = ErrorTracker()
    private val store = SessionStore(context, errors)

    @Before
    fun start() {
        Backend.start()
    }

    private fun viewModel(): PreRegisterViewModel {
        val module = NetworkModule()
        val moshi = NetworkModuleFactory(module, Provider { FullDateAdapter(LocaleProvider(), errors) }, Provider { BigDecimalAdapter(errors) }, Provider { JSONObjectAdapter() }, 1).get() as Moshi
        val client = OkHttpClient()
        val api = (NetworkModuleFactory(module, Provider { MoshiConverterFactory.create(moshi) }, Provider { UrlResolver(BuildTypeResolver("release")) }, Provider { client }, 3).get() as Retrofit)
            .create(ApiService::class.java)
        val themes = DefaultThemeSource()
        val repository = ApiRepository(SafeApiCaller(errors, moshi), api, context)
        val sdk = SdkDelegate(MidaLiaSdkHandle(context, clientId = "partner", callbackUrl = Uri.parse("https://brokerapp.example/ideal")))
        val headers = IdealHeadersProvider(sdk)
        val otp = AddOtpToRequest(BrokerOtpService(themes, sdk))
        return PreRegisterViewModel(
            ButtonStateMapper(), HeadersProviderImpl(themes, repository, headers, otp),
            RequestComponents(themes, repository, AssetJsonReader(context, moshi), headers, otp),
            SessionUpdater(store), SessionHolder(store),
            FeatureEnabledChecker(RemoteConfigRepository(ConfigErrorReporter(errors), ConfigPreferences(context)))
        ).apply {
            // As PreRegisterActivity.onCreate starts it.
            navigator.initialize(RealTimeSignupFlow(ValidationTiming.BY_REAL_TIME, withPhone = false), listOf("token", "refresh_token", "customer_code", "email"))
            start()
        }
    }

    /** Types into the current screen's inputs (both of a confirmation pair) and presses next. */
    private fun PreRegisterViewModel.submit(vararg values: Pair<String, String>) {
        val answers = values.toMap()
        getCurrentStep().components.forEach { field ->
            when (field) {
                is ValidatedFieldPair -> answers[field.nameParameter]?.let { field.firstComponent.value = it; field.secondComponent.value = it }
                is TextInputField -> answers[field.nameParameter]?.let { field.value = it }
            }
        }
        onPrimaryAction()
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun PreRegisterViewModel.screenId() = getCurrentStep().formId

    private fun PreRegisterViewModel.signUp(email: String, cpf: String) {
        waitFor { navigator.currentScreen != null }
        submit("email" to email)
        waitFor { screenId() == "confirmationEmail" }
        submit("email" to email)
        waitFor { screenId() == "name" }
        submit("name" to "Bia Souza")
        waitFor { screenId() == "cpf" }
        submit("document_number" to cpf)
        waitFor { screenId() == "review" }
        onPrimaryAction()
    }

    @Test
    fun preRegisterEndsInAStoredSession() {
        viewModel().signUp("bia@mail.example", "11144477735")

        waitFor { store.getUserToken() != null }
        assertEquals("bia@mail.example", store.getCustomerEmail())
        assertEquals("11144477735", backend.StartArea.customers.getValue(store.getCustomerCode()!!).document)
    }

    @Test
    fun aSecondPreRegisterWithTheSameEmailShowsTheServersAlert() {
        viewModel().signUp("bia@mail.example", "11144477735")
        waitFor { store.getUserToken() != null }

        val again = viewModel()
        val events = mutableListOf<Any>()
        val collector = CoroutineScope(Dispatchers.Main).launch { again.eventFlow.collect { events += it } }
        waitFor { again.navigator.currentScreen != null }
        again.submit("email" to "bia@mail.example")
        waitFor { events.any { it is FormEvent.ShowDialog } }
        collector.cancel()
        val dialog = events.filterIsInstance<FormEvent.ShowDialog>().first()

        assertEquals("Encontramos seu email", (dialog.dialogEntity.title as TextValue.Plain).text)
        assertEquals("email", again.screenId())
    }

    @Test
    fun aCpfAlreadyRegisteredShowsTheOwnersEmailFromTheServer() {
        val model = viewModel()
        val events = mutableListOf<Any>()
        val collector = CoroutineScope(Dispatchers.Main).launch { model.eventFlow.collect { events += it } }
        model.signUp("caio@mail.example", "52998224725")
        waitFor { events.any { it is FormEvent.ShowDialog } }
        collector.cancel()

        val dialog = events.filterIsInstance<FormEvent.ShowDialog>().first()
        assertTrue((dialog.dialogEntity.description as TextValue.Plain).text.startsWith("Este cpf está cadastrado com o e-mail b***@"))
        assertNull(store.getUserToken())
    }
}

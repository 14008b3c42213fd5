/*
 * Builds a suitability flow structure from landing-screen info and a stored token JSON, registers
 * it with the navigator along with a loader callback, and starts it. The form is sent during
 * construction if the user is already logged in, and again each time the auth status events emit
 * true. The stored JSON's "external.suitability" string is matched against RiskProfile labels, and
 * a match puts a profile screen ahead of the form. When the loader throws an API error, the whole
 * send is rebuilt and retried with a growing attempt count. The auth methods delegate to the
 * injected auth status view model, and updateValues only emits a Start event.
 */
package app.suitability

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.form.ButtonSettings
import app.form.CompletionMode
import app.form.ErrorDisplayMode
import app.form.FlowStruct
import app.form.RequestMethod
import app.form.RequestSettings
import app.form.RiskProfile
import app.form.ScreenStruct
import app.form.SuitabilityForm
import app.form.aggressiveProfileScreens
import app.form.conservativeProfileScreens
import app.form.moderateProfileScreens
import app.form.submit.BaseViewModel
import app.form.submit.ButtonStateMapper
import app.navigation.Event
import app.register.suitability.SuitabilityFormDependencies
import app.register.suitability.SuitabilityRequestFactory
import app.requests.LandingScreenInfoProvider
import app.requests.RequestComponents
import app.session.TokenJsonHolder
import app.ui.accountscreen.AuthState
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import app.util3.SuitabilityFormUtils.Companion.buildSuitabilityForm
import app.util3.SuitabilityFormUtils.Companion.getStringOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import java.util.concurrent.CancellationException
import vc.com.guru.app.usecase.register.LandingScreenKey
import vc.com.guru.services.base.repository.APIErrorException
import vc.com.guru.services.base.repository.RequestParams.AuthMethod
import app.register.suitability.SuitabilityFormLoader

/**
 * Drives the suitability flow: sends the suitability form, adding the profile screen
 * when a suitability profile is stored, and exposes one-shot events.
 */
class SuitabilityViewModel(
    mapper: ButtonStateMapper,
    requestAsMap: SuitabilityRequestFactory,
    requestAsList: RequestComponents,
    val getSuitabilityForm: SuitabilityFormDependencies,
    val evnoTixViewModel: AuthStatusViewModel,
    val getLandingInfo: LandingScreenInfoProvider,
    val getSuitabilityProfile: TokenJsonHolder,
) : BaseViewModel(mapper, requestAsMap, requestAsList), AuthStatusSource {

    /**
     * This is a rendezvous channel with no buffer, so send suspends until a collector of
     * suitabilityEventFlow takes the event. That is why updateValues sends from a launched
     * coroutine.
     */
    val suitabilityEvents = Channel<SuitabilityEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so several collectors would split the
     * events between them.
     */
    val suitabilityEventFlow = suitabilityEvents.receiveAsFlow()

    init {
        // The scope is set first, so the auth view model holds it before its login state is read
        // and its events are collected below.
        evnoTixViewModel.setScope(viewModelScope)

        // This covers a user who is already logged in at construction; later logins arrive through
        // the collector below.
        if (evnoTixViewModel.isLoggedIn) {
            sendSuitabilityForm()
        }

        viewModelScope.launch {
            // Send the form each time the auth status reports a logged-in user
            evnoTixViewModel.authStatusEvents.collect(FlowCollector<Boolean> {
                isLoggedIn -> if(isLoggedIn) sendSuitabilityForm()
            })
        }
    }

    fun sendSuitabilityForm(attempt:Int = 0) {
        // With no landing info for the Suitability key, nothing is built, registered or started.
        val landingInfos = getLandingInfo.getLandingScreenInfo(LandingScreenKey.Suitability) ?: return
        val profileJson = getSuitabilityProfile.readJson()
        val suitability = if (profileJson != null) {
            // A JSON without an "external" object yields null instead of throwing, so the flow
            // falls back to the form alone.
            val external = try {
                profileJson.getJSONObject("external")
            } catch (e: JSONException) {
                null
            }
            external?.getStringOrNull("suitability")
        } else {
            null
        }
        // The match is exact and case-sensitive. A missing or unknown label, for example "x",
        // gives null, which leads to the form-only flow.
        val riskLevel = suitability?.let { raw -> RiskProfile.values().firstOrNull { it.label == raw } }
        // With no recognised profile, the flow holds a single screen: the questionnaire.
        val flowStruc = if(riskLevel == null){
            FlowStruct(
                RequestSettings(
                    RequestMethod.POST,
                    AuthMethod.IDEAL_AUTHENTICATED,
                    path = "v1/suitability/sendForm",
                ),
                listOf(
                    SuitabilityForm.buildForm(landingInfos),
                )
            )
        } else {
            val requestSettings = RequestSettings(
                RequestMethod.POST,
                AuthMethod.IDEAL_AUTHENTICATED,
                path = "v1/suitability/sendForm",
            )
            // This when has no else, so these three cases cover every RiskProfile. The screens
            // differ only in components, screenName and the id "profile<Level>Check", for example
            // "profileModerateCheck".
            val profileScreen = when(riskLevel){
                RiskProfile.CONSERVATIVE -> ScreenStruct(
                    false,
                    id = "profileConservative" + "Check",
                    components = SuitabilityForm.conservativeProfileScreens(),
                    buttonSettings = ButtonSettings(
                        CompletionMode.SUPPRESS,
                        ErrorDisplayMode.UNIQUE,
                        "Novo teste",
                    ),
                    screenName = "profile_conservative"
                )
                RiskProfile.MODERATE -> ScreenStruct(
                    false,
                    id = "profileModerate" + "Check",
                    components = SuitabilityForm.moderateProfileScreens(),
                    buttonSettings = ButtonSettings(
                        CompletionMode.SUPPRESS,
                        ErrorDisplayMode.UNIQUE,
                        "Novo teste",
                    ),
                    screenName = "profile_moderate"
                )
                RiskProfile.AGGRESSIVE -> ScreenStruct(
                    false,
                    id = "profileAggressive" + "Check",
                    components = SuitabilityForm.aggressiveProfileScreens(),
                    buttonSettings = ButtonSettings(
                        CompletionMode.SUPPRESS,
                        ErrorDisplayMode.UNIQUE,
                        "Novo teste",
                    ),
                    screenName = "profile_aggressive"
                )
            }
            // The profile screen comes before the questionnaire in the screen list.
            FlowStruct(
                requestSettings,
                listOf(
                    profileScreen,
                    SuitabilityForm.buildForm(landingInfos)
                )
            )
        }
        // The lambda is the flow's data loader. It loads the form in a coroutine and reports the
        // result through onSuccess, or through onError once retries run out.
        navigator.startWithStruct(flowStruct = flowStruc, emptyList()) { onSuccess, onError ->
            viewModelScope.launch {
                try {
                    val form = SuitabilityFormLoader(getSuitabilityForm).load()
                    onSuccess(form.buildSuitabilityForm())
                } catch (ex: APIErrorException) {
                    // An exception that is also a CancellationException is neither retried nor
                    // reported.
                    if ((ex as Throwable) !is CancellationException) {
                        // Retry the whole send a few times before reporting the error
                        if (attempt <= 3) {
                            sendSuitabilityForm(attempt + 1)
                        } else {
                            onError()
                        }
                    }
                }
            }
        }
        // start() runs only on the first call; retries just register a new struct with the
        // navigator.
        if(attempt == 0)
            start()
    }

    override fun getAuthStatus(): LiveData<Event<AuthState>> = evnoTixViewModel.getAuthStatus()

    /**
     * otpMode is passed straight to checkAuthStatus, the same call checkAuthStatus makes with
     * requestLogin.
     */
    override fun updateAuthState(otpMode: Boolean) {
        evnoTixViewModel.checkAuthStatus(otpMode)
    }

    /**
     * storage is ignored; every call emits a single Start event.
     */
    override fun updateValues(storage: Map<String, String>) {
        viewModelScope.launch {
            suitabilityEvents.send(SuitabilityEvent.Start)
        }
    }

    override fun checkAuthStatus(requestLogin: Boolean) {
        evnoTixViewModel.checkAuthStatus(requestLogin)
    }

}

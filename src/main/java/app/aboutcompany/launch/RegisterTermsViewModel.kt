/*
 * Drives the terms disclaimer flow once the user is signed in. The init block hands this view
 * model's scope to the auth view model and listens for auth events. Each true event calls
 * showTermsDialog, which picks landing text by qualification status, builds a one-screen flow and
 * gives it to the navigator. After that screen, fetchTerms loads the terms steps and feeds them
 * back through the navigator's showStep callback. Auth status queries are delegated to the
 * injected AuthStatusViewModel.
 */
package app.aboutcompany.launch

import androidx.lifecycle.viewModelScope
import app.aboutcompany.launch.RegisterTermsFragment.Companion.initialValue
import app.form.ButtonSettings
import app.form.ButtonStyle
import app.form.ComponentSize
import app.form.ComponentType
import app.form.FlowStruct
import app.form.ImageComponentStruct
import app.form.LandingScreenInformation
import app.form.QualificationStatus
import app.form.ScreenStruct
import app.form.TextComponentStruct
import app.form.TextStyle
import app.form.TextStyle2
import app.form.submit.BaseViewModel
import app.form.submit.ButtonStateMapper
import app.register.suitability.SuitabilityRequestFactory
import app.requests.LandingScreenInfoProvider
import app.requests.RequestComponents
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import kotlinx.coroutines.launch
import terms.TermsDependencies
import vc.com.guru.app.usecase.register.LandingScreenKey

class RegisterTermsViewModel(
    mapper: ButtonStateMapper,
    requestAsMap: SuitabilityRequestFactory,
    requestAsList: RequestComponents,
    val getTerms: TermsDependencies,
    val evnoTixViewModel: AuthStatusViewModel,
    private val getLandingInfo: LandingScreenInfoProvider,
) : BaseViewModel(mapper, requestAsMap, requestAsList),
    AuthStatusSource by evnoTixViewModel {

    init {
        // The collector below runs in the same viewModelScope, so it stops when this view model is
        // cleared.
        evnoTixViewModel.setScope(viewModelScope)
        viewModelScope.launch {
            // Only true events open the dialog, and always with the default arguments, so the
            // first attempt uses tries 0 and QualificationStatus.UNKNOWN.
            evnoTixViewModel.authStatusEvents.collect {
                if (it) {
                    showTermsDialog()
                }
            }
        }
    }

    // A user not signed in to the broker is asked to sign in (the host's auth sheet); a signed-in one is served at once.
    override fun load() {
        if (!evnoTixViewModel.isLoggedIn) evnoTixViewModel.updateAuthState(false)
    }

    fun showTermsDialog(
        tries: Int = 0,
        type: QualificationStatus = QualificationStatus.UNKNOWN
    ) {

        // The when has no else branch, so a new QualificationStatus case will not compile until it
        // gets a landing key here.
        val value: LandingScreenInformation? = when(type) {
            QualificationStatus.UNKNOWN -> getLandingInfo.getLandingScreenInfo(LandingScreenKey.TermsUnknown)
            QualificationStatus.QUALIFIED -> getLandingInfo.getLandingScreenInfo(LandingScreenKey.TermsQualified)
            QualificationStatus.MISMATCHED -> getLandingInfo.getLandingScreenInfo(LandingScreenKey.TermsMismatched)
            QualificationStatus.PROFESSIONAL -> getLandingInfo.getLandingScreenInfo(LandingScreenKey.TermsProfessional)
        }

        // When there is no landing info for the key, nothing is built or started.
        value?.let {
            val buttonSettings = ButtonSettings(
                nextButtonTitle = "Continuar"
            )

            val text1 = TextComponentStruct(
                id = "2",
                type = ComponentType.TEXT,
                value = value.title,
                style = TextStyle2(
                    font = TextStyle.HEADING_X_LARGE,
                    color = ButtonStyle.TERTIARY
                )
            )
            val image = ImageComponentStruct(
                id = "1",
                type = ComponentType.IMAGE,
                value = "card_bank_info",
                imageStyle = ComponentSize.BIG
            )

            val text2 = TextComponentStruct(
                id = "3",
                type = ComponentType.TEXT,
                value = value.description,
                style = TextStyle2(
                    font = TextStyle.PARAGRAPH_MEDIUM,
                    color = ButtonStyle.TERTIARY
                )
            )

            // This is a single screen that shows image id 1, title id 2 and description id 3 in
            // that order, with no progress bar.
            val screens = listOf(
                ScreenStruct(
                    id = "disclaimerTerms",
                    components = listOf(image, text1, text2),
                    buttonSettings = buttonSettings,
                    screenName = "disclaimer_terms",
                    showProgressBar = false
                )
            )

            val flow = FlowStruct(
                requestSettings = null,
                screens = screens
            )

            // The navigator runs startAfter after the disclaimer. fetchTerms then loads steps for
            // the same status and passes a success to showStep. retryCount is one above tries, so
            // a first call starts at 1. The trailing lambda is the onFailure handler and it is
            // empty.
            navigator.startWithStruct(flow, emptyList(), startAfter = { showStep, _ ->
                fetchTerms(
                    onSuccess = {
                        showStep(it)
                    },
                    viewModel = this,
                    termType = type,
                    retryCount = tries + 1
                ) {
                }
            })
            // Only the first attempt, where tries equals RegisterTermsFragment.initialValue (0),
            // calls start(). Any other tries value only hands the flow to the navigator.
            if (tries == initialValue) {
                start()
            }
        }
    }
}

/*
 * Drives the full registration form. On creation it reads saved register data once, resolves three
 * landing screens and, only if all three exist, initializes and starts the base navigator with a
 * fixed set of required fields. Field edits are saved in the background while the base class
 * handles them. Before value updates reach the base class, a Default event is posted and the SDK
 * token is refreshed. The broker-authentication dialog is replaced by a StartPartnerRegistration
 * event built from form values and the session's customer data.
 */
package feature.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.sendEvent
import app.form.AuthAction
import app.form.FieldUpdateAction
import app.form.submit.BaseViewModel
import app.form.submit.ButtonStateMapper
import app.format2.DateFormatter
import app.navigation.Event
import app.otp.SdkDelegate
import app.requests.HeadersProviderImpl
import app.requests.LandingScreenInfoProvider
import app.requests.RequestComponents
import app.session2.SessionJsonReader
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ui.fullregister.GetFullRegisterData
import ui.fullregister.SaveFullRegisterData
import vc.com.guru.app.usecase.register.LandingScreenKey
import vc.com.guru.idealsession.RegisterParams

class RegisterViewModel @Inject constructor(
    mapper: ButtonStateMapper,
    requestAsMap: HeadersProviderImpl,
    requestAsList: RequestComponents,
    private val guruTokenAsJson: SessionJsonReader,
    private val dateFormat: DateFormatter,
    private val idealSDKWrapper: SdkDelegate,
    private val saveFullRegisterData: SaveFullRegisterData,
    private val getFullRegisterData: GetFullRegisterData,
    private val getLandingInfo: LandingScreenInfoProvider
) : BaseViewModel(mapper, requestAsMap, requestAsList) {

    /**
     * Keys passed to the navigator as required fields when the form is initialized; each spelling
     * is used exactly as written here.
     */
    val requiredFields: List<String> = listOf(
        "name",
        "mother_name",
        "father_name",
        "nationality",
        "state_birth",
        "city_birth",
        "postal_code",
        "street_name",
        "neighborhood",
        "address_number",
        "address_state",
        "address_city",
        "maritial_status",
        "spouse_name",
        "spouse_document_number",
        "spouse_date_birth",
        "occupation_type",
        "activity_area",
        "employment_relationship",
        "employer_name",
        "employer_document_number",
        "anual_income_value",
        "monthly_income_value",
        "net_worth_value",
        "document_type",
        "document_number",
        "security_code",
        "date_issue",
        "document_state",
        "date_expiration",
        "issuing_body",
        "is_related_person",
        "is_pep",
        "is_us_person"
    )

    /**
     * Receives the events posted by showDialog and updateValues, each wrapping a RegisterAction.
     */
    val registerState = MutableLiveData<Event<RegisterAction>>()

    /**
     * Only AUTHENTICATE_BROKER is handled; every other action is ignored and no event is posted.
     */
    override fun showDialog(action: AuthAction) {
        when(action){
            AuthAction.AUTHENTICATE_BROKER -> {
                val dataMap = navigator.collectParameters()

                val phoneNumber = dataMap["phone_number"].orEmpty()
                val name = dataMap["name"].orEmpty()
                // A missing date_birth leaves birthdate null instead of failing; a present value
                // is parsed by the date formatter.
                val birthdate = dataMap["date_birth"]?.let { dateFormat.stringToDate(it) }

                val sessionJson = guruTokenAsJson.readSessionJson()
                // If no session JSON is read, customerJson is null and both cpf and email fall
                // back to empty strings through orEmpty.
                val customerJson = sessionJson?.getJSONObject("customer")

                val cpf = customerJson?.optString("document_number").orEmpty()
                val email = customerJson?.optString("email").orEmpty()

                // Arguments are passed by position in the order phone, email, cpf, name,
                // birthdate.
                registerState.sendEvent(RegisterAction.StartPartnerRegistration(RegisterParams(phoneNumber, email, cpf, name, birthdate)))
            }
            else -> {}
        }
    }

    init {
        //Populate form
        viewModelScope.launch {
            // Because of take(1), only the first emitted map fills the form; maps emitted later,
            // such as after saves from updateFields, do not initialize it again.
            getFullRegisterData.getFullRegisterMap().take(1).collect { dataMap ->
                val passwordLandingInfo = getLandingInfo.getLandingScreenInfo(LandingScreenKey.IdealPassword)
                val errorLandingInfo = getLandingInfo.getLandingScreenInfo(LandingScreenKey.SendingIdeal)
                val okLandingInfo = getLandingInfo.getLandingScreenInfo(LandingScreenKey.AccountAnalysis)

                // If any of the three landing screens is missing, the navigator is not initialized
                // and start is never called.
                if(passwordLandingInfo != null && errorLandingInfo != null && okLandingInfo != null) {
                    navigator.initialize(
                        FieldUpdateAction(
                            passwordLandingInfo,
                            errorLandingInfo,
                            okLandingInfo
                        ),
                        emptyList(),
                        requiredFields,
                        dataMap
                    )

                    // start runs only after initialize, so the navigator already holds the
                    // required fields and the saved data.
                    start()
                }
            }
        }
    }

    override fun updateValues(storage: Map<String, String>) {
        // Posted before the coroutine launches, so observers get Default before the token refresh
        // and the base update run.
        registerState.sendEvent(RegisterAction.Default)
        viewModelScope.launch {
            // refreshToken suspends here, so super.updateValues runs only after it returns.
            idealSDKWrapper.sdkHandle.refreshToken()
            super.updateValues(storage)
        }
    }

    override fun updateFields(storage: Map<String, String>, fillStorage: Map<String, String>) {
        viewModelScope.launch {
            // The save runs in its own coroutine and is not awaited, so super.updateFields below
            // proceeds at once and may finish before the save does.
            saveFullRegisterData.saveFullRegisterMap(fillStorage)
        }
        super.updateFields(storage, fillStorage)
    }
}

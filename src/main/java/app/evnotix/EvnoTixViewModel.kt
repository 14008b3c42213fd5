/*
 * Connects an authentication status source to a form submission. Auth queries are forwarded to the
 * wrapped AuthStatusViewModel. Each time that source emits true, a FieldUpdateAction is built from
 * the selected scopes, login hint and tenant id, and the form flow is started. The wrapped model
 * runs in this view model's scope, so its work stops when this one is cleared.
 */
package app.evnotix

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.form.DocumentType
import app.form.FieldUpdateAction
import app.form.FlowController
import app.form.submit.BaseViewModel
import app.form.submit.ButtonStateMapper
import app.navigation.Event
import app.requests.HeadersProviderImpl
import app.requests.RequestComponents
import app.ui.accountscreen.AuthState
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import kotlinx.coroutines.launch

class EvnoTixViewModel(
    mapper: ButtonStateMapper,
    requestAsMap: HeadersProviderImpl,
    requestAsList: RequestComponents,
    val evnoTixViewModel: AuthStatusViewModel
) : BaseViewModel(
    mapper, requestAsMap, requestAsList
), AuthStatusSource {

    /**
     * Passed into FieldUpdateAction unchanged, together with tenantId; either may stay null.
     */
    var loginHint: String? = null

    var tenantId: String? = null
    var selectedScopes: List<String> = emptyList()

    init {
        evnoTixViewModel.setScope(viewModelScope)

        // Submit once authentication reports success
        viewModelScope.launch {
            evnoTixViewModel.authStatusEvents.collect {
                // Only true triggers a submit; false emissions are ignored, and every later true
                // submits again.
                when (it) {
                    true -> submitRequest()
                    else -> {}
                }

            }
        }
    }

    fun submitRequest() {
        // Unknown codes are dropped and order is kept: for scopes [A, X, B] with X unmatched,
        // permission1 is A, permission2 is B, and any third match is unused. At least one code
        // must match, because index 0 is read without a check.
        val requestData =
            selectedScopes.mapNotNull { scope -> DocumentType.entries.firstOrNull { it.code == scope } }
        val permission1 = requestData[0]
        var permission2: DocumentType? = null
        if (requestData.size >= 2) {
            permission2 = requestData[1]
        }
        val saveData = FieldUpdateAction(
            permission1,
            permission2,
            loginHint,
            tenantId
        )

        // The navigator is set up with this data before start() runs; the other arguments are
        // passed as empty lists, null and false.
        navigator.initialize(saveData, emptyList(), emptyList(), null, false)

        start()
    }

    override fun getAuthStatus(): LiveData<Event<AuthState>>
        = evnoTixViewModel.getAuthStatus()

    override fun updateAuthState(otpMode: Boolean) = evnoTixViewModel.updateAuthState(false)

    // A user not signed in to the broker is asked to sign in (the host's auth sheet); a signed-in one is served at once.
    override fun load() {
        if (!evnoTixViewModel.isLoggedIn) evnoTixViewModel.updateAuthState(false)
    }

    override fun checkAuthStatus(refresh: Boolean) =
        evnoTixViewModel.checkAuthStatus(refresh)
}

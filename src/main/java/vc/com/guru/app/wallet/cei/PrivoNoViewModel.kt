/*
 * Holds the link form's screen state and runs the link call. Every state is rebuilt whole by
 * buildState, and only the button's loading flag and the disclaimer text vary. A success is sent
 * as a one-shot Linked event rather than as a state.
 */
package vc.com.guru.app.wallet.cei

import android.text.InputType
import androidx.lifecycle.viewModelScope
import app.flow.sendEvent
import app.navigation.BaseViewModel
import app.privono.PrivoNoAction
import app.privono.PrivoNoState
import app.util3.TextFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vc.com.guru.design.component.button.primary.PrimaryLoadingButton
import vc.com.guru.design.component.edittext.FormInput
import vc.com.guru.design.component.edittext.FormInputPassword
import app.ticker.BaseEntityTextView
import vc.com.guruapp.R
import wallet2.PrivoNoData
import wallet2.PrivoNoLambda
import wallet2.PrivoNoParams

/**
 * Links the user's CEI account (WS/DoPrivoNo) from the CPF and CEI password typed on the screen.
 */
class PrivoNoViewModel internal constructor(
    private val privoNoParams: PrivoNoParams
) : BaseViewModel<PrivoNoState, PrivoNoAction>() {

    init {
        // The form starts idle with the plain disclaimer, before any view observes it.
        state.value = buildState(PrimaryLoadingButton.PrimaryLoadingState.Idle, R.string.privo_no_disclaimer)
    }

    /**
     * The button shows loading during the call; a refused login or a failed call brings the button
     * back with the error in the disclaimer's place.
     */
    fun linkAccount(document: String, password: String) {
        state.value = buildState(PrimaryLoadingButton.PrimaryLoadingState.Loading, R.string.privo_no_disclaimer)
        viewModelScope.launch {
            val linked = try {
                // The call runs on the params' IO dispatcher. Any exception it throws becomes
                // false, so a thrown error and a refused login end in the same error state.
                withContext(privoNoParams.dispatcher.io()) {
                    PrivoNoLambda(privoNoParams, PrivoNoData(document, password)).invoke()
                }
            } catch (e: Exception) {
                false
            }
            // On true no new state is built, so the button stays in Loading while the screen
            // leaves on Linked.
            if (linked) {
                events.sendEvent(PrivoNoAction.Linked)
            } else {
                state.value = buildState(PrimaryLoadingButton.PrimaryLoadingState.Idle, R.string.privo_no_error)
            }
        }
    }

    private fun buildState(buttonState: PrimaryLoadingButton.PrimaryLoadingState, disclaimer: Int) = PrivoNoState(
        title = BaseEntityTextView.ViewEntity(TextFactory.fromResource(R.string.privo_no_title)),
        documentInput = FormInput.ViewEntity(TextFactory.fromResource(R.string.privo_no_document_hint), null, InputType.TYPE_CLASS_NUMBER),
        passwordInput = FormInputPassword.ViewEntity(TextFactory.fromResource(R.string.privo_no_password_hint)),
        disclaimer = BaseEntityTextView.ViewEntity(TextFactory.fromResource(disclaimer)),
        cta = PrimaryLoadingButton.ViewEntity(TextFactory.fromResource(R.string.privo_no_cta), buttonState)
    )
}

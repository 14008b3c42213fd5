package app.auth.flow

import app.channel.StateChannel
import app.flow.Flow2
import app.flow.FlowCollectors
import app.navigation.BaseViewModel
import app.preregister.PreRegisterDeps
import app.session.SessionChecker
import app.session.SessionTokenProvider
import app.util3.AccountRowFactory

/**
 * Emits the initial auth events from init, so the channel must exist before any send.
 */
class AuthViewModel(
    val canResendEmail: PreRegisterDeps,
    val checkUserAuthenticated: SessionChecker,
    val getCustomerCode: SessionTokenProvider,
) :
    BaseViewModel<Any?, AuthEvent>() {

    val events2: StateChannel<AuthEvent>
    val eventFlow: Flow2<AuthEvent>

    init {

        // The channel is created before the flow that wraps it and before the first send in this
        // block.
        this.events2 = AccountRowFactory.create(-2)

        this.eventFlow = FlowCollectors.asFlow(events2)

        // With a stored session, AuthenticatedUser is sent before CheckSession, so analytics
        // identity is set before the session check runs; a null token skips only the first event.
        if (checkUserAuthenticated.hasStoredSession()) {
            getCustomerCode.getToken()?.let {
                events2.send(
                    AuthEvent.AuthenticatedUser(it)
                )
            }
        }
        if (checkUserAuthenticated.hasStoredSession()) {
            events2.send(AuthEvent.CheckSession)
        }
    }
}

/*
 * Holds the channel that carries auth events to the activity. On creation, if a session is stored,
 * it queues AuthenticatedUser with the stored token (when there is one) and then CheckSession.
 */
package app.auth.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.navigation.BaseViewModel
import app.preregister.PreRegisterDeps
import app.session.SessionChecker
import app.session.SessionTokenProvider

class AuthViewModel(
    val canResendEmail: PreRegisterDeps,
    val checkUserAuthenticated: SessionChecker,
    val getCustomerCode: SessionTokenProvider,
) :
    BaseViewModel<Any, AuthEvent>() {

    val eventChannel: Channel<AuthEvent>
    val eventFlow: Flow<AuthEvent>

    init {

        // A buffered channel lets trySend in init succeed before anything collects. receiveAsFlow
        // hands each event to one collector only.
        this.eventChannel = Channel(Channel.BUFFERED)

        this.eventFlow = eventChannel.receiveAsFlow()

        if (checkUserAuthenticated.hasStoredSession()) {
            getCustomerCode.getToken()?.let {
                eventChannel.trySend(
                    AuthEvent.AuthenticatedUser(it)
                )
            }
        }
        if (checkUserAuthenticated.hasStoredSession()) {
            eventChannel.trySend(AuthEvent.CheckSession)
        }
    }
}

/*
 * Turns each auth event from the view model's flow into an effect on the main activity: a confirm
 * bottom sheet, the pre-registration screen, logout, tracker calls, or a session check. collect
 * does not return until the flow ends, so it must run in a coroutine tied to the activity's life.
 * Events are handled one at a time, in the order they were sent.
 */
package app.auth.flow

import app.bottomsheet.ConfirmDialogFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import app.text.BottomSheetDisplay
import kotlinx.coroutines.launch
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.register.preregister.PreRegisterActivity
import vc.com.guru.services.base.repository.APIErrorException

internal class AuthEventCollector(private val activity: MainNavActivity) {
    suspend fun collect() {
        activity.authViewModel.eventFlow.collect(object : FlowCollector<AuthEvent> {
            override suspend fun emit(value: AuthEvent) {
                when (value) {
                    is AuthEvent.OpenResendEmailDialog -> {
                        // The first callback runs the resend request and, if it succeeds, queues
                        // Logout back into the same channel, so the logout reaches this collector
                        // as a later event. The second callback opens pre-registration.
                        val dialogFragment = ConfirmDialogFragment(
                            value.textAlert,
                            {
                                val viewModel = activity.authViewModel
                                // This runs in the view model's scope, not the activity's. An
                                // APIErrorException from the request ends the coroutine without a
                                // logout.
                                viewModel.viewModelScope.launch {
                                    try {
                                        viewModel.canResendEmail.invoke()
                                    } catch (e: APIErrorException) {
                                        return@launch
                                    }
                                    try {
                                        viewModel.eventChannel.send(
                                            AuthEvent.Logout
                                        )
                                    } catch (e: APIErrorException) {
                                        // ignored
                                    }
                                }
                            },
                            {
                                activity.startActivity(
                                    PreRegisterActivity.createIntent(
                                        activity
                                    )
                                )
                            })
                        BottomSheetDisplay.show(activity, dialogFragment)
                    }

                    is AuthEvent.OpenPreRegister ->
                        activity.startActivity(PreRegisterActivity.createIntent(activity))

                    is AuthEvent.Logout -> activity.logout()

                    is AuthEvent.AuthenticatedUser -> {
                        // Both tracker calls use the same value, which AuthViewModel takes from
                        // the stored session token.
                        activity.tracker.setUserProperty("customerID", value.customerID)
                        activity.tracker.onUserLogin(value.customerID)
                    }

                    AuthEvent.CheckSession -> {
                        activity.checkSession()
                    }
                }
            }
        })
    }
}

/*
 * Actions the register screen can emit: a plain default, or a request to start partner
 * registration carrying its parameters.
 */
package feature.register

import app.navigation.Action
import vc.com.guru.idealsession.RegisterParams

sealed class RegisterAction : Action {
    object Default : RegisterAction()
    data class StartPartnerRegistration(val registerParams: RegisterParams) : RegisterAction()
}

/*
 * Event hierarchy sent from the form view model to its host. The class is open so that events can
 * be declared outside it. The singletons carry no data, while the data classes carry a link, a
 * dialog, a customer code or a loading flag.
 */
package app.form.submit

import app.bottomsheet.ConfirmDialogFragment
import app.navigation.Action

/**
 * One-off events the form view model sends to its host.
 */
open class FormEvent : Action {
    object Exit : FormEvent()
    object Back : FormEvent()
    data class Visible(val showButton: Boolean) : FormEvent()
    object Feedback : FormEvent()
    object OpenEmails : FormEvent()
    data class OpenLink(val link: String) : FormEvent()
    object FocusError : FormEvent()
    data class ShowDialog(
        val dialogEntity: ConfirmDialogFragment.ViewEntity,
        val action: String?,
        val primaryAction: String?
    ) : FormEvent()
    data class CustomerCodeRequest(val customerCode: String) : FormEvent()
    data class Loading(val isLoading: Boolean) : FormEvent()
}

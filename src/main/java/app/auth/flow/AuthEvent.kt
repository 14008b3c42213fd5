/*
 * Closed set of one-shot actions that the auth view model queues for the main activity: show the
 * resend-email dialog, open pre-registration, log out, report the signed-in customer, or re-check
 * the session. Because the class is sealed, a when over it can cover every case without an else.
 */
package app.auth.flow

import app.bottomsheet.ConfirmDialogFragment
import app.navigation.Action

sealed class AuthEvent : Action {
    class OpenResendEmailDialog(val textAlert: ConfirmDialogFragment.ViewEntity) : AuthEvent() {
        /**
         * Equality, hash and text depend only on the dialog content, so two events built from
         * equal view entities compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenResendEmailDialog) return false

            if (textAlert != other.textAlert) return false

            return true
        }

        override fun hashCode(): Int {
            return textAlert.hashCode()
        }

        override fun toString(): String {
            return "OpenResendEmailDialog(textAlert=$textAlert)"
        }

    }

    object OpenPreRegister : AuthEvent()

    object Logout : AuthEvent()

    class AuthenticatedUser(val customerID: String) : AuthEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthenticatedUser) return false
            if (customerID != other.customerID) return false
            return true
        }

        override fun hashCode(): Int {
            return customerID.hashCode()
        }

        override fun toString(): String {
            return "AuthenticatedUserEvents(customerID=$customerID)"
        }

    }

    object CheckSession : AuthEvent()
}

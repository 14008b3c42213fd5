/*
 * Navigation action type whose only case, Ready, triggers the warning sheet.
 */
package app.profile.bankdetails

import app.navigation.Action

sealed class BankState : Action {
    object Ready : BankState()
}

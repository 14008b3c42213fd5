/*
 * Linked is an object, so the action carries no data.
 */
package app.privono

import app.navigation.Action

/**
 * Sent once the CEI account is linked: the wallet is told through its "ceisuccess" result.
 */
sealed class PrivoNoAction : Action {
    object Linked : PrivoNoAction()
}

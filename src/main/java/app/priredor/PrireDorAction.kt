/*
 * Navigation events the view model sends for the fragment to carry out.
 */
package app.priredor

import app.navigation.Action

sealed class PrireDorAction: Action {
    object Dismiss : PrireDorAction()
    object NavigateToSuccess : PrireDorAction()
    object NavigateBack : PrireDorAction()
}

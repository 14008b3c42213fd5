/*
 * One-method callback from the unauthorized screen to its hosting activity.
 */
package app.navigation

/**
 * The activity that hosts the main tabs, as the wallet's unauthorized screen sees it: dismiss
 * leaves the tabs for the start of the app, where the user signs in or registers.
 */
interface Navigator {
    fun dismiss()
}

/*
 * Function object that asks the view model for logout confirmation.
 */
package app.profile.ui

internal class LogoutLambda(
    private val viewModel: ProfileViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.showLogoutConfirmation()
    }
}

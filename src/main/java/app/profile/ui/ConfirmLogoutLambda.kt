package app.profile.ui

import app.lifecycle.scope
import app.text.update
import kotlinx.coroutines.launch
import vc.com.guru.app.profile.NewProfileFragment

/**
 * Runs when logout is confirmed: clears the session, then rebuilds state so the screen shows the
 * signed-out profile.
 */
internal class ConfirmLogoutLambda (
    private val fragment: NewProfileFragment
) : (() -> Unit) {

    override fun invoke() {
        val viewModel = fragment.viewModel
        // Clearing must finish before the refresh, or the rebuilt state would still see a stored
        // session.
        viewModel.scope.launch {
            viewModel.clearSession.clearSession()
            viewModel.state.update(RefreshStateLambda(viewModel))
        }
    }
}

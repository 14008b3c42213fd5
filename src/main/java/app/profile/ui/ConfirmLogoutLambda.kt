/*
 * Runs when logout is confirmed: inside the view model's scope it clears the session first, then
 * passes the state to applyMapper with RefreshStateLambda, so the rebuild sees the cleared
 * session.
 */
package app.profile.ui

import androidx.lifecycle.viewModelScope
import app.text.applyMapper
import kotlinx.coroutines.launch
import vc.com.guru.app.profile.NewProfileFragment

internal class ConfirmLogoutLambda (
    private val fragment: NewProfileFragment
) : (() -> Unit) {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.clearSession()
            viewModel.state.applyMapper(RefreshStateLambda(viewModel))
        }
    }
}

/*
 * State mapper used after logout: reloads the profile config and rebuilds the view state, keeping
 * the given state when loading yields null.
 */
package app.profile.ui

internal class RefreshStateLambda(
    private val viewModel: ProfileViewModel
) : ((NewProfileViewState) -> NewProfileViewState) {

    override fun invoke(state: NewProfileViewState): NewProfileViewState {
        return viewModel.loadProfileState(viewModel.profileKey)
            ?.let { viewModel.menuViewStateMapper.buildProfileState(it, viewModel.checkUserAuthenticated.hasStoredSession(), LogoutLambda(viewModel), LinkClickHandler(viewModel) ) } ?: state
    }
}

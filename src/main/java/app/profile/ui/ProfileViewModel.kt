/*
 * Builds profile screen state from a remote config entry and posts navigation and logout events.
 * load and RefreshStateLambda share one path: loadProfileState parses the "profile" entry into
 * auth-filtered HomeSections, and the profile mapper turns that into NewProfileViewState with
 * logout and link callbacks. Those callbacks post ProfileAction events that ProfileActionHandler
 * handles.
 */
package app.profile.ui

import app.bottomsheet.ConfirmDialogFragment
import app.factory.BankAccountMapper
import app.flow.postEvent
import app.form.CardInfo
import app.form.CardMapper
import app.form.CommunityLink
import app.form.HomeContent
import app.form.TrackingEvent
import app.home.HomeSections
import app.navigation.BaseViewModel
import app.profile.AuthStateResolver
import app.profile.ProfileDeps
import app.profile.mapper.ProfileMapper
import app.session.SessionChecker
import app.session.SessionClearer
import app.util3.create
import app.util3.hasAuthState
import vc.com.guruapp.R

/**
 * Dependencies are internal so RefreshStateLambda and ConfirmLogoutLambda can reach the mapper,
 * session checker and session clearer.
 */
class ProfileViewModel(
    internal val getProfileConfig: ProfileDeps,
    internal val menuViewStateMapper: ProfileMapper,
    internal val newProfileStateMapper: BankAccountMapper,
    internal val checkUserAuthenticated: SessionChecker,
    internal val getAuthState: AuthStateResolver,
    internal val clearSession: SessionClearer
) : BaseViewModel<NewProfileViewState, ProfileAction>() {


    /**
     * Config key read by both load and RefreshStateLambda.
     */
    internal val profileKey = "profile"

    /**
     * Sets state to null when loadProfileState returns null, whereas RefreshStateLambda keeps the
     * previous state in that case.
     */
    override fun load() {
        state.value = loadProfileState(profileKey)
            ?.let { menuViewStateMapper.buildProfileState(it, checkUserAuthenticated.hasStoredSession(), { showLogoutConfirmation() }, { navigateToLink(it) }) }
    }

    /**
     * Returns null only when the parser does; otherwise every list is non-null and defaults to
     * empty.
     */
    internal fun loadProfileState(key: String): HomeSections? {
        // A missing key or null asString result becomes an empty string that is still handed to
        // the parser.
        return (getProfileConfig.configRepository.getAllConfigs()[key]?.asString() ?: "")
            .run { getProfileConfig.profileMapper.parse(this) }
            ?.let { wrapper ->
                val auth = getAuthState.getAuthState()
                // Banners and cards must be enabled and pass hasAuthState for the auth state read
                // once above; communities are filtered only by enabled, so a disabled banner is
                // dropped while an enabled community always stays.
                HomeSections(
                    banners = wrapper.banners?.filter { it.enabled && it.hasAuthState(auth) }?.map { CardInfo(it.id, it.title, it.subtitle, it.image, it.link) } ?: emptyList(),
                    cards = wrapper.cards?.filter { it.enabled && it.hasAuthState(auth) }?.let { CardMapper().mapCards(it, emptyMap()) } ?: emptyList(),
                    communities = wrapper.communities?.filter { it.enabled }?.map { CommunityLink(it.id, it.user, it.link) } ?: emptyList(),
                )
            }

    }

    internal fun navigateToLink(id: String) {
        // Looks up the tracking event for the link; the result is not used.
        TrackingEvent.values().firstOrNull { it.code == id }
        // The id is posted unchanged as the NavigateTo URL.
        events.postEvent(ProfileAction.NavigateTo(id))
    }

    internal fun showLogoutConfirmation() {
        // Without a stored session no event is posted, so signed-out users never see the dialog.
        if (checkUserAuthenticated.hasStoredSession()) {
            events.postEvent(ProfileAction.OpenLogoutConfirmation(
                ConfirmDialogFragment.ViewEntity(
                    title = create(R.string.logout_confirmation_dialog_title),
                    description = create(R.string.logout_confirmation_dialog_description),
                    actionText = create(R.string.logout_confirmation_confirm_action),
                    cancelText = create(R.string.logout_confirmatino_cancel_action),
                    false
                )
            ))
        }
    }
}

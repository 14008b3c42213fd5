/*
 * Shows notification topic switches in the profile submenu and sends toggles to the API. onInit
 * draws the section without data, then redraws once loadTopics returns. A tap on a switch marks
 * the row loading, calls toggleTopic and flips the row's checked state. On an API error it shows
 * an error and turns the loading back off. notificationPreferences is the shared state both paths
 * read and replace.
 */
package profile.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.sendEvent
import app.form.ProfileFormBuilder
import app.form.TrackingEvent
import app.livedata.transform
import app.navigation.Event
import app.notifications.topics.InternalNotificationData
import app.notifications.topics.NotificationTopicMapper
import app.notifications.topics.NotificationTopicToggler
import app.profile.AuthStateResolver
import app.profile.GetSubMenuConfig
import app.profile.mapper.MenuAction
import app.profile.mapper.ProfileMapper
import app.profile.mapper.ProfileMenuViewModel
import app.rows.RowEntity.Switch as SwitchRowEntity
import app.rows.SelectedItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import vc.com.guru.services.base.repository.APIErrorException

class NotificationPreferencesViewModel(
    getSubMenuConfig: GetSubMenuConfig,
    menuStateMapper: ProfileMapper,
    getAuthState: AuthStateResolver,
    val getNotificationPreferences: NotificationTopicMapper,
    val updateNotificationPreference: NotificationTopicToggler,
    val notificationViewStateMapper: NotificationViewStateMapper
) : ProfileMenuViewModel(getSubMenuConfig, menuStateMapper, getAuthState) {

    val actions = MutableLiveData<Event<ViewModelAction>>()

    /**
     * Set only by a successful loadTopics or toggleTopic. A tap before loading finishes, or after
     * it fails, reads it uninitialised and throws.
     */
    lateinit var notificationPreferences: InternalNotificationData

    override fun onInit() {
        // Built with null data so the menu appears at once, before the network call.
        state.value = menuStateMapper.mapSubMenu(
            ProfileFormBuilder(1).buildNotificationSection(null, getAuthState.getAuthState())
        )

        viewModelScope.launch {
            try {
                notificationPreferences = getNotificationPreferences.loadTopics()

                state.value = menuStateMapper.mapSubMenu(
                    ProfileFormBuilder(1).buildNotificationSection(notificationPreferences, getAuthState.getAuthState())
                )
            } catch (error: APIErrorException) {
                // On failure the initial menu state stays in place
            }
        }
    }

    override fun onActionTaken(selectedItemCard: SelectedItem) {
        when (TrackingEvent.valueOf(selectedItemCard.id)) {
            TrackingEvent.UPDATE_NOTIFICATION_PREFERENCE -> {
                val selectedIndex = selectedItemCard.index

                val topicData = notificationPreferences.topics[selectedIndex]
                val optedIn = topicData.active

                // Uses the state before the toggle. Example: an active topic titled "Daily news"
                // sends "daily_news_optin".
                val optAction = if (optedIn) "optin" else "optout"
                val event = topicData.title.replace(" ", "_").lowercase() + "_" + optAction
                events.sendEvent(MenuAction.SendClickEvent(event, "notifications"))

                // Flips showLoading on the tapped row right away, while the request is still
                // running.
                state.transform(ToggleItemMapLambda(this, selectedIndex))

                viewModelScope.launch {
                    try {
                        // The toggler returns the updated data, which replaces the field for later
                        // taps and the opted-out check.
                        notificationPreferences = updateNotificationPreference.toggleTopic(notificationPreferences, selectedIndex)
                        // Runs on the new data, so it sees the state after this toggle.
                        trackAllOptedOut(this@NotificationPreferencesViewModel)

                        state.transform { menuViewState ->
                            val card = listOf(
                                menuViewState.cards[0]
                                    .mapIndexed { i, rowEntity ->
                                        if (i == selectedIndex && rowEntity is SwitchRowEntity) {
                                            // Flips checked and clears loading. showLoading is
                                            // forced to false rather than toggled.
                                            SwitchRowEntity(
                                                checked = !rowEntity.checked,
                                                title = rowEntity.title,
                                                subtitle = rowEntity.subtitle,
                                                contentId = rowEntity.contentId,
                                                showLoading = false
                                            )
                                        } else {
                                            rowEntity
                                        }
                                    }
                            )
                            menuViewState.copy(cards = card)
                        }
                    } catch (error: APIErrorException) {
                        // A cancelled coroutine, for example when the view model is cleared, shows
                        // no error and leaves the row alone.
                        if (error.exception !is CancellationException){
                            actions.sendEvent(ViewModelAction.ShowError)
                            // toggleItemAt flips showLoading, so this turns the spinner off and
                            // leaves checked as it was.
                            state.transform(RetryItemMapLambda(this@NotificationPreferencesViewModel, selectedIndex))
                        }
                    }
                }
            }
            else -> super.onActionTaken(selectedItemCard)
        }
    }

    companion object {
        @JvmStatic
        fun trackAllOptedOut(viewModel: NotificationPreferencesViewModel) {
            val notificationsOptedOut =
                viewModel.notificationPreferences.topics.filter { topicData -> !topicData.active }

            // Equal sizes means every topic is inactive. An empty topic list also passes, since 0
            // equals 0.
            if (viewModel.notificationPreferences.topics.size == notificationsOptedOut.size) {
                viewModel.events
                    .sendEvent(MenuAction.SendClickEvent("allnotifications_optout", "notifications"))
            }
        }
    }

    sealed class ViewModelAction {
        object ShowError : ViewModelAction()
    }
}

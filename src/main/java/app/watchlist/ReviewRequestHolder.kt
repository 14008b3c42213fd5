/*
 * Gates the in-app review prompt behind a boolean flag stored in the config repository.
 */
package app.watchlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.RemoteConfigRepository
import app.navigation.Event

/** Asks for an in-app review once: after the review flow has been shown it is never asked again. */
class ReviewRequestHolder(private val configRepository: RemoteConfigRepository) {
    /**
     * The mutable source stays private, and observers get the read-only view.
     */
    private val state = MutableLiveData<Event<ReviewPromptState>>()
    val reviewState: LiveData<Event<ReviewPromptState>> get() = state

    fun requestReview() {
        // Each call posts a new Prompt event until onReviewShown stores the flag. Setting value
        // requires the main thread.
        if (!configRepository.getBoolean(ASKED, false)) state.value = Event(ReviewPromptState.Prompt)
    }

    /**
     * Stores the flag as true, so later requestReview calls post nothing.
     */
    fun onReviewShown() = configRepository.setBoolean(ASKED, true)

    private companion object {
        const val ASKED = "has-asked-for-review"
    }
}

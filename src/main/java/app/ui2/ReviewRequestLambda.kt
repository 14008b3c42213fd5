package app.ui2

import androidx.fragment.app.Fragment
import app.watchlist.ReviewPromptState
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewRequestLambda(private val fragment: Fragment, private val onCompleted: () -> Unit) :
    (ReviewPromptState) -> Unit {

    override fun invoke(state: ReviewPromptState) {
        // Only the Prompt state starts a review; every other state is ignored.
        if (state !is ReviewPromptState.Prompt) return

        // requireContext throws IllegalStateException if the fragment is not attached.
        val context = fragment.requireContext()
        // Falls back to the fragment's context when no application context is available.
        val manager = ReviewManagerFactory.create(context.applicationContext ?: context)

        // Completion is reported through onCompleted once the review flow has been shown; a failed
        // request, or a fragment that left its activity meanwhile, shows nothing.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            val activity = fragment.activity
            if (request.isSuccessful && activity != null) {
                manager.launchReviewFlow(activity, request.result).addOnCompleteListener { onCompleted() }
            }
        }
    }

}

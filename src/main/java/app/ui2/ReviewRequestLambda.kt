package app.ui2

import android.content.ComponentName
import androidx.fragment.app.Fragment
import app.review.ReviewFlowListener
import app.watchlist.ReviewPromptState
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.internal.c_2
import j0.z1_2
import qb.f_2
import sb.d_2
import sb.e_2
import sb.i_2

class ReviewRequestLambda(private val fragment: Fragment, private val onCompleted: () -> Unit) :
    (ReviewPromptState) -> Unit {

    override fun invoke(state: ReviewPromptState) {
        // Only the Prompt state starts a review; every other state is ignored.
        if (state !is ReviewPromptState.Prompt) return

        // requireContext throws IllegalStateException if the fragment is not attached.
        val context = fragment.requireContext()
        PlayCoreDialogWrapperActivity.m
        c_2.a(
            context.packageManager,
            ComponentName(
                context.packageName,
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
            ),
            1
        )
        val applicationContext = context.applicationContext
        // Falls back to the fragment's context when no application context is available.
        val reviewContext = applicationContext ?: context
        val manager = z1_2(f_2(reviewContext))

        // Requests the review flow; the result is handled by ReviewFlowListener on the main executor.
        val reviewManager = manager.m
        f_2.c.a(4, "requestInAppReview (%s)", arrayOf<Any?>(reviewManager.b))
        val taskSource = i_2()
        reviewManager.a.b(lb.f_2(reviewManager, taskSource, taskSource))
        val request = taskSource.c
        // Completion is reported through onCompleted by the listener, not by this method.
        val listener = ReviewFlowListener(fragment, manager, onCompleted)
        request.b.a(e_2(d_2.a, listener))
        request.c()
    }

}

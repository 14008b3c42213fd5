/*
 * Replaces ReviewManagerFactory.create in tests that list it among their shadows. Each call
 * returns a new FakeReviewManager and adds one to requests.
 */
package app.market

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The Play Store's in-app review, which this machine lacks: Play's own fake, which shows the flow at once; counts the requests. */
@Implements(ReviewManagerFactory::class)
class ShadowReviewManagerFactory {
    companion object {
        /**
         * Shared by every test in the process, so tests zero it before counting.
         */
        var requests = 0

        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = FakeReviewManager(context).also { requests++ }
    }
}

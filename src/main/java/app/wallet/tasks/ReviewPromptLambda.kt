/*
 * Posts an effect that opens the review flow with the view model's operationsForReview, but only
 * when hasReviewOperations reports operations to review; otherwise nothing is posted.
 */
package app.wallet.tasks

import app.flow.LiveDataUtils
import vc.com.guru.app.usecase.wallet.OperationsForReview
import vc.com.guru.app.wallet.WalletFragment

class ReviewPromptLambda(private val fragment: WalletFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.apply {
            if (hasReviewOperations()) {
                LiveDataUtils.postEvent(events, WalletEffect.OpenCeiReviewEffect(operationsForReview as OperationsForReview))
            }
        }
    }
}

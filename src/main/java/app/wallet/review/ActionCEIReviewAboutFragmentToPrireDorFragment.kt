/*
 * Navigation directions that carry one OperationsForReview value along a single fixed action id.
 * getArguments packs that value into a new Bundle under the key "operationsForReview", the same
 * key name that CEIReviewAboutFragmentArgs reads.
 */
package app.wallet.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import vc.com.guru.app.usecase.wallet.OperationsForReview
import vc.com.guruapp.R
import java.io.Serializable

data class ActionCEIReviewAboutFragmentToPrireDorFragment(
val operationsForReview: OperationsForReview,
) : NavDirections {
  override fun getActionId(): Int = R.id.action_CEIReviewAboutFragment_to_prireDorFragment

  override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable; the check is on the declared class, so every call takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(OperationsForReview::class.java)) {
          result.putParcelable("operationsForReview", this.operationsForReview as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OperationsForReview::class.java)) {
          result.putSerializable("operationsForReview", this.operationsForReview as Serializable)
      } else {
          // Reached only when OperationsForReview implements neither interface, in which case no
          // Bundle is returned.
          throw UnsupportedOperationException(OperationsForReview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}

/*
 * Navigation directions from the wallet screen to the review-about screen, carrying one
 * OperationsForReview argument. getArguments packs that argument into a Bundle under the key
 * operationsForReview and picks Parcelable or Serializable by checking the argument's class at
 * runtime. Equality, hash code and string form all rest on that single argument.
 */
package app.wallet.tasks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import vc.com.guru.app.usecase.wallet.OperationsForReview
import vc.com.guruapp.R
import java.io.Serializable

public class CeiReviewAboutAction(
  public val operationsForReview: OperationsForReview,
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_action_wallet_to_CEIReviewAboutFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable. A type implementing neither makes getArguments throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(OperationsForReview::class.java)) {
        result.putParcelable("operationsForReview", this.operationsForReview as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OperationsForReview::class.java)) {
        result.putSerializable("operationsForReview", this.operationsForReview as Serializable)
      } else {
        throw UnsupportedOperationException(OperationsForReview::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is CeiReviewAboutAction) return false
    when {
      // Two actions are equal only when their operationsForReview values are equal.
      operationsForReview != other.operationsForReview -> return false
    }
    return true
  }

  public override fun hashCode(): Int {
    return operationsForReview.hashCode()
  }

  public override fun toString(): String = "ActionActionWalletToCEIReviewAboutFragment(operationsForReview=${operationsForReview})"
}

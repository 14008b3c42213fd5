/*
 * Builds the navigation directions for one action that carries a single CategoryListFragment.Data
 * argument under the key "data". getArguments packs that value into a Bundle, choosing Parcelable
 * or Serializable storage by the declared type. equals and hashCode depend only on data, so two
 * directions with equal data compare equal.
 */
package app.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as Directions
import java.io.Serializable
import vc.com.guru.app.categories.CategoryListFragment
import vc.com.guruapp.R

class ActionExploreToCategoryList(val data: CategoryListFragment.Data) : Directions {
    override fun getActionId(): Int {
        return R.id.action_action_explore_to_categoryListFragment
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime value, so every call takes the same
        // branch; Parcelable wins when both are implemented.
        if (Parcelable::class.java.isAssignableFrom(CategoryListFragment.Data::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CategoryListFragment.Data::class.java)) {
                throw UnsupportedOperationException("${CategoryListFragment.Data::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("data", this.data as Serializable)
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionExploreToCategoryList) {
            return false
        } else {
            if (this.data != other.data) {
                return false
            }

            return true
        }
    }

    override fun hashCode(): Int {
        return this.data.hashCode()
    }

    override fun toString(): String {
        return "ActionActionExploreToCategoryListFragment(data=${this.data})"
    }
}

/*
 * Builds the navigation directions for one action carrying two strings, researchPath and
 * researchName, stored under keys of the same names in the Bundle from getArguments. Equality
 * needs both strings equal, and hashCode mixes the same two fields, so equal directions always
 * hash alike.
 */
package app.explore

import android.os.Bundle
import androidx.navigation.NavDirections as Directions
import vc.com.guruapp.R

class ActionExploreToResearchArticles(val researchPath: String, val researchName: String) :
    Directions {
    override fun getActionId(): Int {
        return R.id.action_action_explore_to_researchArticlesFragment
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("researchPath", this.researchPath)
        result.putString("researchName", this.researchName)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionExploreToResearchArticles) {
            return false
        } else {
            if (this.researchPath != other.researchPath) {
                return false
            } else if (this.researchName != other.researchName) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // Combines the two hashes as researchPath.hashCode() * 31 + researchName.hashCode(); for
        // example, hashes 2 and 3 give 65.
        val result = this.researchPath.hashCode()
        return result * 31 + this.researchName.hashCode()
    }

    override fun toString(): String {
        return "ActionActionExploreToResearchArticlesFragment(researchPath=${this.researchPath}, researchName=${this.researchName})"
    }
}

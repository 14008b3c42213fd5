/*
 * Navigation direction to the preregister activity, carrying preregisterType in its argument
 * Bundle under the "preregisterType" key. Equality, hash and text form depend only on
 * preregisterType, so two instances built with the same value, such as "BY_WELCOME", compare
 * equal.
 */
package aldavik

import android.os.Bundle
import androidx.navigation.NavDirections
import vc.com.guruapp.R

class ToPreregisterActivity(
    val preregisterType: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_action_aldaVik_to_preregisterActivity
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putString("preregisterType", this.preregisterType)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToPreregisterActivity) return false

        if (preregisterType != other.preregisterType) return false

        return true
    }

    override fun hashCode(): Int = preregisterType.hashCode()

    override fun toString(): String = "ActionActionAldaVikToPreregisterActivity(preregisterType=$preregisterType)"
}

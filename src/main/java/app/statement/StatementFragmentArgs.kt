/*
 * Holds the statement screen's navigation argument and reads it from a Bundle. totalBalance falls
 * back to 0f when its key is absent.
 */
package app.statement

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class StatementFragmentArgs(
    val totalBalance: Float = 0f
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementFragmentArgs {
            return StatementFragmentArgs(
                if (hasBundleKey(bundle, "bundle", StatementFragmentArgs::class.java, "totalBalance",)) bundle.getFloat("totalBalance") else 0f
            )
        }
    }
}

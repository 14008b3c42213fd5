/*
 * Maps the display's current density to one of three buckets on every call.
 */
package app.logos

import android.content.Context

class ScreenDensityProvider(val context: Context) {
    fun currentBucket(): DensityBucket {
        val density = context.resources.displayMetrics.density
        // Checked from highest down: 3.0 gives XxhDensity, 2.5 gives XhDensity, and anything below
        // 2, such as 1.5, gives MdpiDensity.
        return when {
            density >= 3f -> DensityBucket.XxhDensity
            density >= 2f -> DensityBucket.XhDensity
            else -> DensityBucket.MdpiDensity
         }
    }
}

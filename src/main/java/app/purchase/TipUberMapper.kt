/*
 * Carries the Moshi instance and error tracker that TipsUberProductFilter uses.
 */
package app.purchase

import app.error.ErrorTracker
import com.squareup.moshi.Moshi

class TipUberMapper(
    val moshi: Moshi,
    val errorTracker: ErrorTracker
)

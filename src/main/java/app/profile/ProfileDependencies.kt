package app.profile

import app.tracking.ErrorTracker
import com.squareup.moshi.Moshi

/**
 * Bundles what profile code needs to build profiles.
 */
class ProfileDependencies(
    val moshi: Moshi,
    val errorTracker: ErrorTracker,
    val cardMapper: CardMapper
)

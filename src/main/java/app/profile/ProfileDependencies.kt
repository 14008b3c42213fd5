/*
 * Bundles a Moshi instance, an error tracker and a card mapper into one object.
 */
package app.profile

import app.error.ErrorTracker
import com.squareup.moshi.Moshi

class ProfileDependencies(
    val moshi: Moshi,
    val errorTracker: ErrorTracker,
    val cardMapper: CardMapper
)

/*
 * Destinations that carry an Intent to launch, such as the suitability screen.
 */
package app.deeplink

import android.content.Intent

sealed class IntentDestination(open val intent: Intent) : Destination {
    data class SuitabilityDestination(override val intent: Intent) : IntentDestination(intent)
}

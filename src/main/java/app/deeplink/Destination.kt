package app.deeplink

import android.os.Bundle

/**
 * Where a deep link leads: a navigation target (DeepLinkTarget) or an activity (IntentDestination).
 */
interface Destination

/** The query parameters of a deep link. */
data class DeepLinkParams(val values: Map<String, String>)

/** The arguments a route hands to its destination. */
class ComposeDialog(val bundle: Bundle)

package intents

import android.content.Intent

/**
 * Puts an in-app link on the intent that opens the main screen, which follows it as a deep link.
 */
class DeepLinkIntentSetter(private val link: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("source", link)
    }
}

/**
 * Puts an outside link on the intent that opens the main screen, which opens it from there.
 */
class ExternalLinkIntentSetter(private val link: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("open-in-app", link)
    }
}

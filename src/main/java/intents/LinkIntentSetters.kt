/*
 * Callbacks that fill in the intent that starts the main screen, each storing its link under one
 * fixed extra key.
 */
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
 * Puts an outside link on the intent that opens the main screen, under the extra the start names for outside links,
 * which the main screen opens outside the app.
 */
class ExternalLinkIntentSetter(private val link: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // MainNavActivity.follow reads this exact key, so both sides must change together.
        intent.putExtra("external-link", link)
    }
}

/*
 * Wraps a plain-text send intent in a chooser, so the user always picks the target app.
 */
package app.share

import android.content.Context
import android.content.Intent

/** Opens the system share sheet with [message] as plain text. */
fun Context.shareText(message: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
    startActivity(Intent.createChooser(send, null))
}

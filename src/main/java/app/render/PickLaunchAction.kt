/*
 * Builds an ACTION_PICK intent limited to image MIME types and pairs it with the
 * READ_EXTERNAL_STORAGE permission in an IntentRequest. It hands that request to onPick along with
 * a PickResultHandler for the same upload field, and when onPick is null, invoking this does
 * nothing.
 */
package app.render

import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.form.DocumentUploadField
import app.form.submit.RuntimeFormFragment

class PickLaunchAction(
    private val onPick: ((RuntimeFormFragment.IntentRequest, (ActivityResult) -> Unit) -> Unit)?,
    private val owner: DocumentUploadField
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
        onPick?.invoke(
            RuntimeFormFragment.IntentRequest(intent, Manifest.permission.READ_EXTERNAL_STORAGE),
            PickResultHandler(owner)
        )
    }
}

/*
 * Handles an activity result only on RESULT_OK: a "deeplink" string found in the returned extras
 * goes to the deep-link view model, and anything else is ignored.
 */
package app.auth.flow

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import vc.com.guru.app.navigation.MainNavActivity

internal class DeeplinkResultCallback(private val activity: MainNavActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.getString("deeplink")?.let {
                activity.deepLinkViewModel.handleUrl(it)
            }
        }
    }
}

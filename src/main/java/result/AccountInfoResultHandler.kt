/*
 * Result callback for the broker login activity; processing suspends, so it launches a coroutine
 * in the activity's lifecycleScope, which cancels it if the activity is destroyed first.
 */
package result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui.accountscreen.ProcessIdealLoginResult
import kotlinx.coroutines.launch
import vc.com.guru.app.oauth.IdealAuthActivity

/**
 * Hands the broker sign-in page's answer to the SDK within the sign-in screen's lifecycle.
 */
class AccountInfoResultHandler(private val activity: IdealAuthActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.lifecycleScope.launch { ProcessIdealLoginResult(activity, result).process() }
    }
}

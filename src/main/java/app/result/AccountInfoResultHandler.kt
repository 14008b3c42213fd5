/*
 * Passes each activity result from a launched broker flow to the host's auth-status handling.
 */
package app.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.authStatusFunction
import app.ui2.BaseFragment

/**
 * Hands the answer of the broker sign-in or token registration that a host screen launched back to
 * the host's auth status.
 */
class AccountInfoResultHandler<Fragment : BaseFragment, ViewModel : AuthStatusSource>(
    private val host: EvnoTixHost<Fragment, ViewModel>
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // authStatusFunction returns a function; it is fetched again for each result and then
        // called with that result.
        host.authStatusFunction()(result)
    }
}

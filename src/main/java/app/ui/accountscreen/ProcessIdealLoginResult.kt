/*
 * Hands an activity result to the SDK after installing a callback that closes IdealAuthActivity on
 * success, with a code that tells registration (1) from plain login (2).
 */
package app.ui.accountscreen

import androidx.activity.result.ActivityResult
import br.com.midalia.idealctvmsdk.MidaLiaSdkOAuthResult
import vc.com.guru.app.oauth.IdealAuthActivity

class ProcessIdealLoginResult(
    private val activity: IdealAuthActivity,
    private val activityResult: ActivityResult
) {

    class OAuthResultCallback(private val activity: IdealAuthActivity) :
        (MidaLiaSdkOAuthResult) -> Unit {
        override fun invoke(result: MidaLiaSdkOAuthResult) {
            // A null success leaves the activity open and sets no result.
            if (result.success != null) {
                if (activity.intent.getBooleanExtra("is_registration", false))
                    activity.setResult(1)
                else activity.setResult(2)
                activity.finish()
            }
        }

    }

    suspend fun process() {
        try {
            // Installed before processing so it is in place if the result triggers it.
            activity.idealSDKWrapper.loginCallback =
                OAuthResultCallback(activity)
            activity.idealSDKWrapper.sdkHandle.processLoginActivityResult(activityResult)
        } catch (e: Exception) {
            // Failures while processing the login result are ignored.
        }
    }
}

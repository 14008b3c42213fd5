package ui.register

import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.authStatusFunction
import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import app.fragment.FragmentScopes
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.register.otp.StartOTPRegisterFragment

// Toolbar and activity-result handler for StartOTPRegisterFragment; [kind] selects the result action.
class OtpRegisterListener(
    val fragment: StartOTPRegisterFragment,
    val kind: Int,
) : Toolbar.OnMenuItemClickListener, ActivityResultCallback<ActivityResult> {

    override fun onMenuItemClick(item: MenuItem?): Boolean =
        StartOTPRegisterFragment.onToolbarMenuItemClick(fragment, item)

    // Kind 1 forwards the result to the auth status handler; any other kind re-enables the button
    // and leaves the screen when the result is OK.
    override fun onActivityResult(result: ActivityResult?) {
        when (kind) {
            1 -> {
                result?.let { fragment.authStatusFunction().invoke(it) }
            }
            else -> {
                // The button is re-enabled before the result code is checked, so a cancelled or
                // failed result still leaves it clickable.
                fragment.binding.startButton.isClickable = true
                if (result?.resultCode == Activity.RESULT_OK) {
                    val activity: Activity = fragment.requireActivity()
                    // Inside the main navigation host only the navigator reloads; a standalone
                    // host activity is finished instead.
                    if (activity is MainNavActivity) {
                        FragmentScopes.findNavController(fragment).popBackStack()
                    } else {
                        // Reached only for a result of RESULT_OK outside MainNavActivity; a null
                        // result never finishes the activity.
                        fragment.requireActivity().finish()
                    }
                }
            }
        }
    }
}

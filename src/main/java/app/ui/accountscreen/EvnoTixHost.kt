/*
 * Lets a fragment host drive the auth flow. The host supplies a view model, its fragment, a result
 * launcher and launchIdealAuth. The extension functions observe the view model's auth events and
 * answer with bottom sheets or activity launches. Activity results, if routed to the callback from
 * authStatusFunction, re-run checkAuthStatus, which can post the next state to showAuthSheet's
 * observer. showAuthSheet needs the fragment's view to exist, since it observes with
 * viewLifecycleOwner.
 */
package app.ui.accountscreen

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import app.bottomsheet.AlertBottomSheet2
import app.floatbutton.StyledButton
import app.navigation.EventObserver
import app.text.BottomSheetDisplay
import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import app.util3.hideKeyboard
import font.FontStyle
import app.fragment.FragmentScopes
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.register.otp.StartOTPRegisterActivity
import vc.com.guruapp.R
import app.ui2.BaseFragment

interface EvnoTixHost<Fragment : BaseFragment, ViewModel : AuthStatusSource> {
    val viewModel: ViewModel
    val fragment: Fragment
    val activityLauncher: ActivityResultLauncher<Intent>
    fun launchIdealAuth()

    object AuthSheetHelpers {
        fun <Fragment : BaseFragment, ViewModel : AuthStatusSource> EvnoTixHost<Fragment, ViewModel>.showAuthSheet() {
            // Observation is tied to the view lifecycle, so it stops when the view is destroyed,
            // and each call registers another observer.
            viewModel.getAuthStatus().observe(
                fragment.viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        AuthState.Unregistered -> {
                            // Hides the keyboard of the focused view, if there is one, before the
                            // sheet opens.
                            fragment.requireActivity().currentFocus?.let {
                                it.hideKeyboard()
                            }
                            // The primary button starts the ideal login through activityLauncher,
                            // and dismissing leaves the screen via BackOrFinishAction.
                            BottomSheetDisplay.show(
                                fragment, AlertBottomSheet2(
                                    AlertBottomSheet2.ViewEntity(
                                        BaseEntityTextView.ViewEntity(
                                            TextFactory.fromResource(R.string.trade_bottom_sheet_title),
                                            font = FontStyle.BodyStyle
                                        ),
                                        description = BaseEntityTextView.ViewEntity(
                                            TextFactory.fromResource(R.string.trade_bottom_sheet_account_info_description)
                                        ),
                                        cta = StyledButton.ViewEntity(
                                            TextFactory.fromResource(R.string.trade_bottom_sheet_cta)
                                        ),
                                        link = null
                                    ),
                                    onPrimaryClick = LaunchIdealAuthAction(this),
                                    onDismissed = BackOrFinishAction(this)
                                )
                            )
                        }

                        AuthState.NeedsBrokerLink -> {
                            // Logged in to the SDK but without OTP while in OTP mode: the host
                            // goes straight to login and no sheet is shown.
                            launchIdealAuth()
                        }
                    }
                }
            )
        }

        fun <Fragment : BaseFragment, ViewModel : AuthStatusSource> EvnoTixHost<Fragment, ViewModel>.showOtpRegisterSheet() {
            fragment.requireActivity().currentFocus?.let {
                it.hideKeyboard()
            }
            // Same sheet layout with OTP registration texts; the primary button starts
            // StartOTPRegisterActivity through the same launcher, so its result reaches the same
            // callback.
            BottomSheetDisplay.show(
                fragment, AlertBottomSheet2(
                    AlertBottomSheet2.ViewEntity(
                        BaseEntityTextView.ViewEntity(
                            TextFactory.fromResource(R.string.trade_bottom_sheet_title_register_otp),
                            font = FontStyle.BodyStyle
                        ),
                        description = BaseEntityTextView.ViewEntity(
                            TextFactory.fromResource(R.string.trade_bottom_sheet_register_description_otp_register)
                        ),
                        cta = StyledButton.ViewEntity(
                            TextFactory.fromResource(R.string.trade_bottom_sheet_cta_otp_register)
                        ),
                        link = null
                    ),
                    {
                        activityLauncher.launch(
                            Intent(
                                fragment.requireContext(),
                                StartOTPRegisterActivity::class.java
                            )
                        )
                    },
                    {
                        // Same exit rule as BackOrFinishAction: pop within MainNavActivity,
                        // otherwise finish.
                        if (fragment.requireActivity() is MainNavActivity) {
                            FragmentScopes.findNavController(fragment).popBackStack()
                        } else {
                            fragment.requireActivity().finish()
                        }
                    },
                )
            )
        }

        // Returns updateAuthStatus bound to this host; its ActivityResult parameter fits a
        // launcher's result callback.
        fun <Fragment : BaseFragment, ViewModel : AuthStatusSource> EvnoTixHost<Fragment, ViewModel>.authStatusFunction() =
            this::updateAuthStatus
    }
}

// Result code 2 is what the ideal login screen sets when it was not opened for registration.
private fun <Fragment : BaseFragment, ViewModel : AuthStatusSource> EvnoTixHost<Fragment, ViewModel>.updateAuthStatus(
    activityResult: ActivityResult
) {
    // Example: result code 2 calls checkAuthStatus(true), while 1 or a cancel (0) calls it with
    // false.
    viewModel.checkAuthStatus(activityResult.resultCode == 2)
}

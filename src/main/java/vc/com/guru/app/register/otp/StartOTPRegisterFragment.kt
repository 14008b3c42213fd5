/*
 * Drives the start of token registration on the device. Two result launchers are registered up
 * front, and each is answered by an OtpRegisterListener for this fragment tagged 0 or 1. The
 * toolbar close item also goes through an OtpRegisterListener tagged 0, and the start button goes
 * through ClickListener. As an EvnoTixHost, the fragment exposes authLauncher as activityLauncher
 * for the auth sheet, which showAuthSheet() opens once the views are set up.
 */
package vc.com.guru.app.register.otp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.click.ClickListener
import app.flow.ComponentRegistry
import app.floatbutton.StyledButton
import app.fragment.FragmentScopes
import app.navigation.ScreenContract
import app.otp.SdkDelegate
import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui2.BaseFragment
import app.util3.TextFactory
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import ui.register.EvnoTixBridge
import ui.register.OtpRegisterListener
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.databinding.FragmentStartOtpRegisterBinding
import vc.com.guruapp.R

/**
 * The start of the token registration on this device: the button opens the partner SDK's registration; a user not
 * signed in to the broker is first asked to sign in (the auth sheet). A registered token closes the screen.
 */
class StartOTPRegisterFragment : BaseFragment(), EvnoTixHost<BaseFragment, EvnoTixBridge> {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var idealSDKWrapper: SdkDelegate

    override val viewModel: EvnoTixBridge by viewModels { viewModelFactory }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStartOtpRegisterBinding

    // Registered with the fragment, as result launchers must be: the SDK's registration, and the broker sign-in.
    val otpRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OtpRegisterListener(this, 0))
    /**
     * Its result is answered by the OtpRegisterListener tagged 1, which is separate from the
     * registration launcher's tag 0.
     */
    private val authLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OtpRegisterListener(this, 1))

    override val activityLauncher: ActivityResultLauncher<Intent>
        get() = authLauncher
    /**
     * The same view model, typed as ScreenContract.
     */
    val viewModelProxy: ScreenContract
        get() = viewModel
    override val fragment: BaseFragment
        get() = this

    override fun inject() {
        // requireActivity() throws when the fragment is detached, instead of skipping the
        // injection.
        ComponentRegistry.get(requireActivity()).injectStartOTPRegisterFragment(this)
    }

    // Signed in to the broker without a token is what this screen is for: the start button goes on from here.
    override fun launchIdealAuth() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStartOtpRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.inflateMenu(R.menu.close_menu)
        binding.toolbar.setOnMenuItemClickListener(OtpRegisterListener(this, 0))
        binding.startButton.applyViewEntity(StyledButton.ViewEntity(text = TextFactory.fromResource(R.string.otp_register_start)))
        binding.startButton.setOnClickListener(ClickListener(this))
        // Called after the toolbar and button listeners are attached; the sheet's sign-in result
        // comes back through authLauncher.
        showAuthSheet()
    }

    companion object {
        // The close item leaves the screen: back inside the main navigation, else its own activity ends.
        fun onToolbarMenuItemClick(fragment: StartOTPRegisterFragment, item: MenuItem?): Boolean {
            // A null item or any other id returns false and leaves the click unconsumed.
            if (item?.itemId != R.id.close) return false
            if (fragment.requireActivity() is MainNavActivity) {
                FragmentScopes.findNavController(fragment).popBackStack()
            } else {
                fragment.requireActivity().finish()
            }
            return true
        }
    }
}

/*
 * Builds an SDK user-info object from the optional RegisterParams extra, asks the injected SDK
 * handle for a login intent and launches it through a launcher registered at construction. The
 * loginLaunched flag is saved in onSaveInstanceState and restored in onCreate, so only the first
 * creation starts a login and a recreated activity just waits for its result. Callers should build
 * the intent with createIntent so the extra keys match what onCreate reads.
 */
package vc.com.guru.app.oauth

import app.ui.accountscreen.DefaultAuthStateHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import br.com.midalia.idealctvmsdk.MidaLiaSdkUserInfo
import app.flow.ComponentRegistry
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.AccountInfoResultHandler
import base.BaseActivity
import app.otp.SdkDelegate
import vc.com.guru.idealsession.RegisterParams
import app.viewmodel.SplashViewModelFactory

/**
 * Starts the SDK login as soon as the activity is first created and hands the result to
 * AccountInfoResultHandler.
 */
class IdealAuthActivity : BaseActivity() {

    companion object {
        /**
         * A null params still stores the key, and onCreate then reads null, leaving every
         * user-info field except the document number null.
         */
        fun createIntent(from: Context, isRegistration: Boolean = false, params: RegisterParams? = null): Intent {
            return Intent(from, IdealAuthActivity::class.java).apply {
                putExtra(IS_REGISTRATION, isRegistration)
                putExtra(REGISTER_PARAMS, params)
            }
        }

        private const val IS_REGISTRATION = "is_registration"
        private const val REGISTER_PARAMS = "registration_params"
        private const val LOGIN_LAUNCHED = "login_launched"
    }

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var idealSDKWrapper: SdkDelegate

    /**
     * The factory is read only when viewModel is first accessed, so that access must come after
     * injection.
     */
    private val viewModelLazy: Lazy<DefaultAuthStateHolder> = viewModels { viewModelFactory }

    override val viewModel: DefaultAuthStateHolder
        get() = viewModelLazy.value

    /**
     * As a field initializer this registers before the activity is started, which the activity
     * result API requires.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountInfoResultHandler(this))

    override fun injectDependencies() {
        ComponentRegistry.appComponent(this)!!.injectIdealAuthActivity(this)
    }

    /** Kept across recreation, so a recreated activity only awaits the pending login result. */
    private var loginLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so the comparison with true yields false and the
        // login starts.
        loginLaunched = savedInstanceState?.getBoolean(LOGIN_LAUNCHED) == true
        if (loginLaunched) return
        lifecycleScope.launch {
            val params = intent.getParcelableExtra<RegisterParams>(REGISTER_PARAMS)

            val info = MidaLiaSdkUserInfo(
                params?.phoneNumber,
                params?.email,
                params?.documentNumber ?: "",
                params?.name,
                params?.dateBirth
            )
            loginLauncher.launch(
                idealSDKWrapper.sdkHandle.login(info),
                null
            )
            // Set only after launch returns, so a state saved from then on records that the login
            // was started.
            loginLaunched = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(LOGIN_LAUNCHED, loginLaunched)
    }
}

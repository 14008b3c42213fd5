/*
 * Starts the pre-registration flow in an activity whose navigation graph holds only
 * PreRegisterFragment. onCreate reads the preregisterType extra and turns it into a
 * ValidationTiming. It builds a RealTimeSignupFlow whose phone step depends on a feature flag,
 * gives that flow to the view model's navigator, then calls start. createIntent always supplies
 * BY_REAL_TIME as the type.
 */
package vc.com.guru.app.register.preregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.navArgs
import app.form.submit.BaseActivity
import app.form.submit.BaseViewModel
import app.flow.appComponent
import app.form.RealTimeSignupFlow
import app.form.ValidationTiming
import app.preregister2.PreRegisterActivityArgs
import app.preregister2.PreRegisterFragment
import app.preregister2.PreRegisterViewModel
import app.remoteconfig.Feature
import vc.com.guruapp.R

class PreRegisterActivity : BaseActivity() {
    override val viewModel: PreRegisterViewModel by viewModels { viewModelFactory() }
    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun setupNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navController = navHostFragment.navController
        // Graph id 1 with start destination 2; the only fragment is registered under id 2, so it
        // is the first screen shown.
        navController.graph = navController.createGraph(1, 2) {
            fragment<PreRegisterFragment>(2)
        }
    }

    override fun inject() {
        appComponent.injectPreRegisterActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // valueOf needs the exact enum constant name, so the extra BY_REAL_TIME maps to
            // ValidationTiming.BY_REAL_TIME, and any other unknown string throws
            // IllegalArgumentException.
            val validationTiming = ValidationTiming.valueOf(navArgs.preregisterType)
            val flow = RealTimeSignupFlow(
                    type = validationTiming,
                    withPhone = featureChecker.isFeatureEnabled(Feature.PhoneScreenEnabled)
            )
            navigator.initialize(
                    flowStruct = flow,
                    store = listOf("token", "refresh_token", "customer_code", "email")
            )
            // Runs only after the navigator has been initialized with the flow and the four keys
            // above.
            start()
        }
    }

    /**
     * Lazy delegate, so the intent extras are first read inside onCreate even though the property
     * is declared below it.
     */
    private val navArgs: PreRegisterActivityArgs by navArgs()

    companion object {
        fun createIntent(from: Context) =
                Intent(from, PreRegisterActivity::class.java).apply { putExtra("preregisterType", "BY_REAL_TIME")}
    }
}

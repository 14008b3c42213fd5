/*
 * Hosts the full registration form and starts the partner registration when the form asks for it.
 * The view model emits RegisterAction.StartPartnerRegistration on registerState. onCreate turns
 * that action into an IdealAuthActivity intent carrying its registerParams and launches it through
 * partnerRegistration. A result of 1 calls viewModel.showState() so the form can continue; any
 * other result is ignored.
 */
package vc.com.guru.app.register.fullregister

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.flow.ComponentRegistry
import app.form.submit.BaseActivity
import app.form.submit.BaseViewModel
import app.navigation.EventObserver
import feature.register.RegisterAction
import feature.register.RegisterFragment
import feature.register.RegisterViewModel
import vc.com.guru.app.oauth.IdealAuthActivity
import vc.com.guruapp.R

/**
 * Hosts the full broker-account registration. The broker-password screen hands the answers to the partner's
 * registration (its sign-in page, prefilled); once it reports the account registered (result 1) the flow goes on
 * to sending the registration.
 */
class FullRegisterActivity : BaseActivity() {
    override val viewModel: RegisterViewModel by viewModels { viewModelFactory() }

    override val baseViewModel: BaseViewModel
        get() = viewModel

    /**
     * Registered as a property initializer, before the activity starts, as activity-result
     * launchers require.
     */
    private val partnerRegistration = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 1) viewModel.showState()
    }

    override fun setupNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navController = navHostFragment.navController
        // Graph id 1 with start destination 2, matching the RegisterFragment id.
        navController.graph = navController.createGraph(1, 2) {
            fragment<RegisterFragment>(2)
        }
    }

    override fun inject() {
        ComponentRegistry.get(this).injectFullRegisterActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the lifecycle owner, so no actions are delivered after it is destroyed.
        viewModel.registerState.observe(this, EventObserver {
            // Other register actions are not handled here.
            if (it is RegisterAction.StartPartnerRegistration) {
                partnerRegistration.launch(IdealAuthActivity.createIntent(this, true, it.registerParams))
            }
        })
    }
}

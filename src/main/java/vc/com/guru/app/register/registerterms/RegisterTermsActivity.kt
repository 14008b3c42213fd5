/*
 * Hosts RegisterTermsFragment as the only destination of its navigation graph. When the user is
 * logged in, it also opens a terms dialog for the termType passed in the launch arguments.
 * Injection goes through ComponentRegistry.get(this) rather than an appComponent accessor.
 */
package vc.com.guru.app.register.registerterms

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.navArgs
import app.form.submit.BaseActivity
import app.form.submit.BaseViewModel
import app.flow.ComponentRegistry
import app.form.QualificationStatus
import app.aboutcompany.launch.RegisterTermsActivityArgs
import app.aboutcompany.launch.RegisterTermsFragment
import app.aboutcompany.launch.RegisterTermsViewModel
import vc.com.guruapp.R

class RegisterTermsActivity : BaseActivity() {
    override val viewModel: RegisterTermsViewModel by viewModels { viewModelFactory() }

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun setupNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navController = navHostFragment.navController
        navController.graph = navController.createGraph(1, 2) {
            fragment<RegisterTermsFragment>(2)
        }
    }

    override fun inject() {
        ComponentRegistry.get(this).injectRegisterTermsActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The raw termType string is compared with each QualificationStatus rawValue. When nothing
        // matches, the type falls back to UNKNOWN, so an unrecognized value still opens a dialog
        // instead of failing.
        navArgs.termType.let{
            // Logged-out users get no dialog at all, and the graph still shows the fragment.
            if (viewModel.evnoTixViewModel.isLoggedIn) {
                viewModel.showTermsDialog(
                        type = QualificationStatus.values().firstOrNull { status -> status.rawValue == it }
                                ?: QualificationStatus.UNKNOWN
                )
            }
        }
    }

    /**
     * Lazy delegate, read for the first time in onCreate after super.onCreate.
     */
    private val navArgs: RegisterTermsActivityArgs by navArgs()
}

/*
 * Hosts SuitabilityFragment as the only start destination and watches the view model's
 * suitabilityEventFlow. When a Start event arrives, the activity returns RESULT_OK with a deeplink
 * extra to whoever launched it and then closes. Every other event is ignored here.
 */
package vc.com.guru.app.register.suitability

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.form.submit.BaseActivity
import app.form.submit.BaseViewModel
import app.flow.ComponentRegistry
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.suitability.SuitabilityEvent
import suitability.SuitabilityFragment
import app.suitability.SuitabilityViewModel
import vc.com.guruapp.R

class SuitabilityActivity : BaseActivity() {
    override val viewModel: SuitabilityViewModel by viewModels { viewModelFactory() }

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun setupNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navController = navHostFragment.navController
        navController.graph = navController.createGraph(1, 2) {
            fragment<SuitabilityFragment>(2)
        }
    }

    override fun inject() {
        ComponentRegistry.get(this).injectSuitabilityActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected in lifecycleScope, so collection is cancelled when the activity is destroyed.
        // It is set up again on every onCreate, including after recreation.
        viewModel.suitabilityEventFlow
            .onEach {
                if (it == SuitabilityEvent.Start) {
                    val resultIntent = Intent()
                    // The launching screen receives the link under the deeplink key of the result
                    // intent. setResult runs before finish so that the result is delivered with
                    // the closing activity.
                    resultIntent.putExtra("deeplink", "https://app.example/app/brokeraccount")
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
            .launchIn(lifecycleScope)
    }
}

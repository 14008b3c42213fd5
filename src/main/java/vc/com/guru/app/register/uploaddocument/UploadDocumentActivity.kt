/*
 * Holds the upload-document screen: it reads a "docs" string list and two rejection reasons from
 * the launching intent and stores them on the view model. If the nested view model reports a
 * logged-in user, it submits the request right away. setupNavGraph builds a one-destination
 * navigation graph in code, so the navHost container shows EvnoTixFragment.
 */
package vc.com.guru.app.register.uploaddocument

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import app.evnotix.EvnoTixFragment
import app.evnotix.EvnoTixViewModel
import app.flow.ComponentRegistry
import app.form.submit.BaseActivity
import app.form.submit.BaseViewModel
import vc.com.guruapp.R

class UploadDocumentActivity : BaseActivity() {

    override fun inject() {
        ComponentRegistry.component(this).injectUploadDocumentActivity(this)
    }

    override val viewModel: EvnoTixViewModel by viewModels { viewModelFactory() }

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a missing extras bundle or "docs" list reaches finish(). The let block ends in an
        // if statement, so it yields Unit and never falls through to the elvis branch.
        intent.extras?.getStringArrayList("docs")?.let {
            val firstReject = intent.extras?.getString("reject_first_reason")
            val secondReject = intent.extras?.let {
                it.getString("reject_second_reason")
            }
            viewModel.selectedScopes = it
            viewModel.loginHint = firstReject
            viewModel.tenantId = secondReject
            // When not logged in, the values are only stored on the view model and nothing is
            // submitted here.
            if(viewModel.evnoTixViewModel.isLoggedIn)
                viewModel.submitRequest()

        } ?: finish()
    }

    override fun setupNavGraph() {
        val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navController = navHost.navController
        val inflater = navController.navigatorProvider
        // Graph with id 1 whose start destination (id 2) is the fragment below
        val graph = NavGraphBuilder(inflater, 1, 2)
        // Id 2 matches the start destination passed to the builder, which makes this fragment the
        // graph's entry point.
        graph.destination(FragmentNavigatorDestinationBuilder(graph.provider.getNavigator(FragmentNavigator::class.java), 2, EvnoTixFragment::class))
        navController.graph = graph.build()
    }

}

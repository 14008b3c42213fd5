/*
 * Shows a balance screen: it inflates its view binding, ties the toolbar to navigation, sends two
 * button clicks to BalanceClickListener and observes the view model's state and one-shot events.
 * Dependencies come through inject() from the app component found on the host activity, and the
 * view model is built with the injected factory, so injection has to run before viewModel is first
 * read. Activities started through activityLauncher come back to firstResultLauncher, and whatever
 * their result, handleResult asks the view model to load again. onViewCreated ends by calling
 * showAuthSheet.
 */
package vc.com.guru.app.bankaccount.balance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import analytics.EventLogger
import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showOtpRegisterSheet
import app.factory.BalanceClickListener
import app.factory.BalanceViewModel
import app.factory.FragmentObserver
import app.factory.BalanceActionHandler
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.navigation.EventObserver
import app.navigation.ScreenContract
import app.flow.ComponentRegistry
import androidx.navigation.ui.setupWithNavController
import javax.inject.Inject
import app.fragment.FragmentScopes
import vc.com.guru.databinding.FragmentBalanceBinding
import app.viewmodel.SplashViewModelFactory

class BalanceFragment : BaseFragment(), EvnoTixHost<BaseFragment, BalanceViewModel> {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var tracker: EventLogger
    var pendingRefresh = false

    /**
     * The result is ignored, so every return triggers a reload, including a cancel.
     */
    private val firstResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { _ ->
        handleResult()

    }
    val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        handleResult()
    }


    override fun launchIdealAuth() {
        showOtpRegisterSheet()
    }

    /**
     * EvnoTixHost starts activities through this launcher, so their returns reach
     * firstResultLauncher.
     */
    override val activityLauncher: ActivityResultLauncher<Intent>
        get() = firstResultLauncher
    val viewModelProxy: ScreenContract
        get() = viewModel

    /**
     * If the fragment has no activity, or no app component is found, nothing is injected and the
     * lateinit fields stay unset, so reading them throws.
     */
    override fun inject() {
        activity?.let {
            ComponentRegistry.findAppComponent(it)?.injectBalanceFragment(this)
        }
    }


    /**
     * The view model is created lazily and scoped to this fragment, and the factory lambda is only
     * run on first access. That is why viewModelFactory must be injected before then.
     */
    override val viewModel: BalanceViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory })


    override val fragment: BaseFragment
        get() = this

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentBalanceBinding.inflate(inflater, container, false)
        binding = viewBinding
        return binding.root

    }

    /**
     * binding is set in onCreateView and read in onViewCreated, so code that uses it depends on
     * that order.
     */
    var binding by autoClearedValue<FragmentBalanceBinding>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar

        toolbar.setupWithNavController(FragmentScopes.findNavController(this))
        binding.retrieveButton.setOnClickListener {
            BalanceClickListener(this, 0).onClick(it)

        }
        binding.extractAction.root.setOnClickListener {
            BalanceClickListener(this, 1).onClick(it)
        }

        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // registered twice when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(BalanceActionHandler(this)))
        showAuthSheet()
    }


    /**
     * Reached from both result launchers. It reloads through the view model, so the screen updates
     * through the state observer.
     */
    private fun handleResult(){
        viewModel.load()

    }



}

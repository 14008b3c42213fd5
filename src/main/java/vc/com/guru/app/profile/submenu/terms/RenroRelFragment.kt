/*
 * Lists the broker's terms as cards and opens the one tapped. A card tap posts
 * RenroRelEvent.OpenTerm with the card id into the view model's events, which this fragment
 * observes and passes to OpenTermAction. Screen state goes to FragmentObserver. As an EvnoTixHost,
 * the fragment supplies itself, its view model and a result launcher to the login sheet helpers,
 * and it shows that sheet once the view is wired.
 */
package vc.com.guru.app.profile.submenu.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.factory.FragmentObserver
import app.flow.ComponentRegistry
import app.flow.postEvent
import app.navigation.EventObserver
import app.rows.InfoAdapter
import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.authStatusFunction
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui.accountscreen.LaunchIdealAuthAction
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import renrorel.OpenTermAction
import renrorel.RenroRelEvent
import renrorel.RenroRelViewModel
import vc.com.guru.databinding.FragmentRenroRelBinding

/**
 * The broker's terms. They need the broker login, so the screen hosts the login sheet; a tapped term
 * opens its URL.
 */
class RenroRelFragment : BaseFragment(), EvnoTixHost<BaseFragment, RenroRelViewModel> {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    override val viewModel: RenroRelViewModel by viewModels { viewModelFactory }

    var binding: FragmentRenroRelBinding by autoClearedValue()

    /** Each term's card id is its URL. */
    val cardAdapter by lazy {
        // Built lazily on first use in onViewCreated and kept for the fragment's lifetime, so a
        // recreated view gets the same adapter again.
        InfoAdapter { card -> viewModel.events.postEvent(RenroRelEvent.OpenTerm(card.id)) }
    }

    override val fragment: BaseFragment
        get() = this

    // Registered at construction, as activity-result launchers must be; the login's result updates
    // the auth state.
    override val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        authStatusFunction()
    )

    /**
     * Part of the EvnoTixHost contract: the broker login is started by LaunchIdealAuthAction, with
     * this fragment as the host.
     */
    override fun launchIdealAuth() {
        LaunchIdealAuthAction(this).invoke()
    }

    override fun inject() {
        ComponentRegistry.appComponent(activity ?: return).injectRenroRelFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRenroRelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupWithNavController(findNavController())
        binding.cardListInfo.setAdapter(cardAdapter)
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(OpenTermAction(this)))
        // Called after the adapter and both observers are in place.
        showAuthSheet()
    }
}

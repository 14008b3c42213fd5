/*
 * Wires the welcome tour screen. The binding holds the pager, the dots and two buttons.
 * AldaVikViewModel publishes states drawn by FragmentObserver and events run by
 * WelcomeActionHandler. Both buttons use WelcomeClickListener, told apart only by the index passed
 * in. The companion's static functions send the view model Initialize and Retry.
 */
package vc.com.guru.app.welcome.aldavik

import aldavik.AldaVikViewModel
import aldavik.Event
import aldavik.WelcomeActionHandler
import aldavik.WelcomeAdapter
import aldavik.WelcomeClickListener
import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.factory.FragmentObserver
import app.flow.appComponent
import app.navigation.EventObserver
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import vc.com.guru.databinding.FragmentAldaVikBinding

/**
 * The first-run tour: pages swiped with dots below them, a sign-in button and, when sign-in is optional, a link to
 * go on without an e-mail.
 */
class AldaVikFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    var binding: FragmentAldaVikBinding by autoClearedValue()

    /**
     * Created with the fragment rather than the view, so the same adapter instance outlives view
     * recreation.
     */
    val adapter = WelcomeAdapter()

    /** Set by the first state; the tour's analytics names carry its suffix. */
    var eventLogScreen = WelcomeScreenVersion.SUFFIX_WELCOME_A

    override val viewModel: AldaVikViewModel by viewModels { viewModelFactory }

    override fun inject() {
        activity?.appComponent?.injectAldaVikFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAldaVikBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signInButton.setOnClickListener(WelcomeClickListener(this, 0))
        binding.signInWithoutEmail.setOnClickListener(WelcomeClickListener(this, 1))
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(WelcomeActionHandler(this)))
    }

    companion object {
        @JvmStatic
        fun handlePrimaryClick(fragment: AldaVikFragment) = fragment.viewModel.onEvent(Event.Initialize)

        @JvmStatic
        fun handleSecondaryClick(fragment: AldaVikFragment) = fragment.viewModel.onEvent(Event.Retry)
    }
}

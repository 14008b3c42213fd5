/*
 * Shows the welcome screen. It binds the layout, logs a screen view and wires clicks. The welcome
 * button posts an action onto the view model's event stream, which this fragment also observes, so
 * the click returns through WelcomeActionHandler. State updates go to FragmentObserver.
 */
package vc.com.guru.app.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.flow.appComponent
import app.navigation.EventObserver
import app.click.ClickListener
import javax.inject.Inject
import app.viewmodel.SplashViewModelFactory
import app.flow.postEvent
import app.welcome.WelcomeAction
import app.welcome.WelcomeActionHandler
import app.welcome.WelcomeViewModel
import analytics.EventLogger
import app.binding.FragmentWelcomeBinding
import app.factory.FragmentObserver
import vc.com.guruapp.R
import app.ui2.BaseFragment
import app.ui2.autoClearedValue

class WelcomeFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    var binding: FragmentWelcomeBinding by autoClearedValue()

    /**
     * The view model is created on first access, and at that point viewModelFactory must already
     * be set by inject().
     */
    override val viewModel: WelcomeViewModel by viewModels {
        viewModelFactory
    }

    /**
     * If the fragment has no activity, or the activity yields no component, nothing is injected.
     */
    override fun inject() {
        activity?.appComponent?.injectWelcomeFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_welcome, container, false)
        binding = FragmentWelcomeBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventLogger.trackScreen("welcome_A", WelcomeFragment::class.simpleName)
        binding.welcomeDisclaimer.setOnClickListener(ClickListener(this))
        // The button's action, which the screen's handler carries out.
        binding.welcomeButton.setOnClickListener { viewModel.events.postEvent(WelcomeAction.ButtonClick) }
        // Observing with viewLifecycleOwner ties both observers to the view, so a recreated view
        // does not add duplicate observers.
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(WelcomeActionHandler(this)))
    }
}

/*
 * Hosts the premium offer as a Compose screen driven by the presenter. The fragment reads the
 * offer kind from its navigation arguments and hands it to the presenter. It then logs the screen
 * view and turns every one-shot presenter event into a PremiumActionHandler call for as long as
 * the view lives. The screen is drawn without an XML layout.
 */
package vc.com.guru.app.subscriptionpremium

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.flow.appComponent
import app.navigation.EventObserver
import app.ui2.BaseFragment
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import subscriptionui.PremiumActionHandler
import subscriptionui.PremiumScreenContent
import subscriptionui.SubscriptionPremiumFragmentArgs
import subscriptionui.SubscriptionPremiumPresenter

/**
 * The premium offer: texts from remote config, the product and its price from the purchase SDK, and a button that
 * buys it; a purchase that goes through ends with a thank-you sheet, a failed load with a retry dialog.
 */
class SubscriptionPremiumFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Built by the injected factory, and viewModelFactory is lateinit, so reading this before
     * inject has run throws.
     */
    override val viewModel: SubscriptionPremiumPresenter by viewModels { viewModelFactory }

    val presenter: SubscriptionPremiumPresenter get() = viewModel

    val screenName = SCREEN

    override fun inject() {
        activity?.appComponent?.injectSubscriptionPremiumFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The whole screen comes from PremiumScreenContent, which is built over this fragment.
            setContent { PremiumScreenContent(this@SubscriptionPremiumFragment).invoke() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The offer's kind picks its remote texts, so it is set before the load that onInit starts.
        presenter.subscriptionType = SubscriptionPremiumFragmentArgs.fromBundle(arguments ?: Bundle()).subscriptionType
        super.onViewCreated(view, savedInstanceState)
        eventLogger.trackScreen(screenName, SubscriptionPremiumFragment::class.simpleName)
        // The observer is bound to the view lifecycle, so events stop reaching the handler once
        // the view is destroyed, and a new PremiumActionHandler is built for each event.
        presenter.events.observe(viewLifecycleOwner, EventObserver { PremiumActionHandler(this).invoke(it) })
    }

    companion object {
        private const val SCREEN = "subscription_premium"
    }
}

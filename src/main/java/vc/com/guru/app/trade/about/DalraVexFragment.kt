/*
 * Wires the trade-info page. The binding is inflated, the screen view is logged and the toolbar is
 * set up against the navigation controller. The two buttons and the close menu item all feed
 * DalraVexViewModel, whose events DalraVexActionHandler carries out. The close item posts into
 * that same events stream, so closing takes the same path as any other action.
 */
package vc.com.guru.app.trade.about

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dalravex.DalraVexAction
import app.dalravex.DalraVexActionHandler
import app.dalravex.DalraVexClickListener
import app.dalravex.DalraVexViewModel
import app.factory.FragmentObserver
import app.flow.ComponentRegistry
import app.flow.LiveDataUtils
import app.flow.LottieUtils
import app.fragment.FragmentScopes
import app.navigation.EventObserver
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import stockdetails.ui.FragmentEventRelay
import vc.com.guru.databinding.FragmentDalraVexBinding
import vc.com.guruapp.R

/**
 * About trading and the partner broker: the partner link opens the broker's page and continue
 * starts the full registration; the view model's actions are carried out by DalraVexActionHandler.
 */
class DalraVexFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    /** Set when the user leaves for the registration. */
    var navigatedToRegister = false

    /**
     * Scoped to this fragment and built by the injected factory.
     */
    override val viewModel: DalraVexViewModel by viewModels { viewModelFactory }

    var binding by autoClearedValue<FragmentDalraVexBinding>()

    override fun inject() {
        // Injection goes through ComponentRegistry; with no activity attached it is skipped and
        // the lateinit fields stay unset.
        activity?.let { ComponentRegistry.getComponent(it).injectDalraVexFragment(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDalraVexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventLogger.trackScreen("about_trade", DalraVexFragment::class.simpleName)
        LottieUtils.setupToolbar(binding.toolbar, FragmentScopes.findNavController(this))
        binding.toolbar.setOnMenuItemClickListener(FragmentEventRelay(this))
        // Both buttons share one listener class, and the index is all that tells them apart: 0 for
        // advice, 1 for continue.
        binding.advice.setOnClickListener(DalraVexClickListener(this, 0))
        binding.continueButton.setOnClickListener(DalraVexClickListener(this, 1))
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(DalraVexActionHandler(this)))
    }

    companion object {
        /** The close item leaves as the close action does. */
        fun onTopBarMenuItemClicked(fragment: DalraVexFragment, item: MenuItem): Boolean {
            if (item.itemId != R.id.actionClose) return false
            // Posting instead of navigating here keeps a single exit path through
            // DalraVexActionHandler.
            LiveDataUtils.postEvent(fragment.viewModel.events, DalraVexAction.Close())
            return true
        }
    }
}

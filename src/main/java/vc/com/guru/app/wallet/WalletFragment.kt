/*
 * Runs the wallet screen: it inflates FragmentWalletBinding, keeps exactly one of seven state
 * layouts on screen through showOnly, and lists positions in a RecyclerView inside a bottom sheet.
 * Screen states from viewModel.state go to WalletStateObserver, and one-shot events from
 * viewModel.events go to WalletActionHandler. Both receive the fragment and drive it through its
 * public members, such as bindState and showOnly. The view model is registered as a lifecycle
 * observer in onViewCreated and unregistered when the binding is cleared. The toolbar visibility
 * toggle and the CEI registration result write to the view model directly from here.
 */
package vc.com.guru.app.wallet

import android.view.MenuItem
import wallet.WalletTableAdapter
import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.form.AlertInfos
import app.navigation.EventObserver
import app.flow.appComponent
import app.flow.drawableOf
import app.flow.LiveDataUtils.postEvent
import app.flow.LottieUtils
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import results.ResultObserver
import vc.com.guru.databinding.FragmentWalletBinding
import vc.com.guru.databinding.WalletStateBinding
import vc.com.guruapp.R
import app.util3.hide
import app.util3.show
import app.wallet.tasks.AlertInfoLambda
import app.wallet.tasks.WalletFabClickListener
import app.wallet.tasks.ReviewPromptLambda
import app.wallet.tasks.WalletStateClickListener
import app.wallet.tasks.WalletActionHandler
import app.wallet.tasks.WalletSheetCallback
import app.wallet.tasks.ScreenState
import app.wallet.tasks.WalletStateObserver

/**
 * Wallet screen is responsible for displaying the user's investment positions
 */
class WalletFragment : BaseFragment() {

    /**
     * Set by inject(); it has to be filled before viewModel is first read, because the viewModels
     * delegate builds the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    /**
     * Used here only to record the tap on the add-position menu item.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    override val viewModel: WalletViewModel by viewModels { viewModelFactory }

    /**
     * When the binding is cleared, this lambda gets the old binding. It detaches the
     * fragment-scoped adapter from the dead RecyclerView and undoes the addObserver call made in
     * onViewCreated.
     */
    var binding: FragmentWalletBinding by autoClearedValue {
        it.walletLoaded.positions.stocks.adapter = null
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Lazy and held by the fragment, so a single adapter outlives view recreation and is attached
     * again to each new RecyclerView in onViewCreated.
     */
    val positionsAdapter by lazy { WalletTableAdapter(TickerItemClickListener(this)) }

    /**
     * Collapses the positions bottom sheet on back press
     */
    val onBackPressedCallback = object : OnBackPressedCallback(false) {
        // The callback is built with enabled set to false, so this runs only once something sets
        // isEnabled to true; until then, back presses pass to the next dispatcher callback.
        override fun handleOnBackPressed() {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * The behavior is looked up from the sheet root on every access, so it needs a live binding;
     * reading it before onCreateView or after the view is cleared fails through binding.
     */
    val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(binding.walletLoaded.positions.root)

    override fun inject() {
        // With no activity attached, injection is skipped and the lateinit fields stay unset.
        activity?.let { appComponent(it).injectWalletFragment(this) }
    }

    /**
     * Fills a state layout (empty, error, unauthorized...) with the given state and shows it
     */
    fun bindState(state: ScreenState.ScreenContent, stateBinding: WalletStateBinding) {
        stateBinding.headline.onValue(state.screenTitle)
        LottieUtils.setAsset(stateBinding.animation, state.animation)
        // A repeat count of 0 makes the state animation play once and stop on its last frame.
        stateBinding.animation.repeatCount = 0
        stateBinding.animation.playAnimation()
        stateBinding.description.onValue(state.description)
        // When there is no CTA the button is hidden, so a reused state layout never keeps the
        // button from an earlier state. Index 0 marks the primary action for
        // WalletStateClickListener.
        state.cta?.let {
            stateBinding.cta.show()
            stateBinding.cta.applyViewEntity(it)
            stateBinding.cta.setOnClickListener(WalletStateClickListener(0, state, this))
        } ?: stateBinding.cta.hide()
        state.secondaryCta?.let {
            stateBinding.secondaryAction.show()
            stateBinding.secondaryAction.onValue(it)
            // Index 1 marks the secondary action, so one listener type can serve both buttons.
            stateBinding.secondaryAction.setOnClickListener(WalletStateClickListener(1, state, this))
        } ?: stateBinding.secondaryAction.hide()
        showOnly(stateBinding)
    }

    /**
     * The CEI loading CTA appears only while notifications are off. With no context (detached),
     * nothing changes.
     */
    fun updateLoadingCeiCta() {
        val context = context ?: return
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            binding.loadingCEI.cta.hide()
        } else {
            binding.loadingCEI.cta.show()
        }
    }

    fun showCollapsedSheet() {
        // Cross-fades the sheet header: the collapsed header becomes opaque and the expanded one
        // transparent, while the top shadow fades in. Nothing happens while the fragment is not
        // visible.
        if (isVisible) {
            binding.walletLoaded.positions.bottomSheetCollapsed.alpha = 1.0f
            binding.walletLoaded.positions.bottomSheetExpanded.alpha = 0.0f
            binding.walletLoaded.positions.topShadow.animate().alpha(1.0f).start()
        }
    }

    fun showExpandedSheet() {
        // The mirror of showCollapsedSheet: the expanded header is shown and the shadow fades out.
        if (isVisible) {
            binding.walletLoaded.positions.bottomSheetCollapsed.alpha = 0.0f
            binding.walletLoaded.positions.bottomSheetExpanded.alpha = 1.0f
            binding.walletLoaded.positions.topShadow.animate().alpha(0.0f).start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletBinding.inflate(inflater)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so turning notifications on in system settings hides the CTA on
        // return.
        updateLoadingCeiCta()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)

        binding.walletLoaded.toolbar.setupWithNavController(findNavController())
        // Clears the up arrow that setupWithNavController may set.
        binding.walletLoaded.toolbar.navigationIcon = null
        binding.walletLoaded.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.wallet_add_operation -> {
                    eventLogger.trackTap("add_position", "wallet")
                    viewModel.addTransactionClicked()
                    true
                }
                R.id.wallet_visibility -> {
                    val model = viewModel
                    // Saves the toggled visibility, then reads it back. Example: if
                    // isDataVisible() now returns false, hidden is true and false goes to both
                    // buildSummary and the mapper. The new state is set synchronously, without
                    // waiting for polling.
                    model.toggleVisibility.saveVisibility()
                    val hidden = !model.isDataVisible.isDataVisible()
                    model.state.setValue(
                        model.walletStateMapper.mapWalletScreen(
                            model.walletPolling.state,
                            model.walletPolling.buildSummary(!hidden),
                            !hidden,
                            model.hasReviewOperations()
                        )
                    )
                    true
                }
                else -> it.onNavDestinationSelected(findNavController()) || super.onOptionsItemSelected(it)
            }
        }

        binding.walletLoaded.positions.stocks.apply {
            adapter = positionsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If drawableOf returns null, the divider keeps its default drawable.
            drawableOf(R.drawable.transparent_divider)?.let { divider.setDrawable(it) }
            addItemDecoration(divider)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // The empty layout stays on screen until the first state is observed.
        showOnly(binding.emptyState)

        // A fresh holder is made for each view, so WalletStateObserver can compare against the
        // last rendered state, starting from null after recreation.
        val lastState = Ref.ObjectRef<ScreenState?>()
        viewModel.state.observe(viewLifecycleOwner, WalletStateObserver(lastState, this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(WalletActionHandler(this)))

        with(binding) {
            // The index (0 for the sheet root, 1 for sync) tells WalletFabClickListener which
            // action to run.
            walletLoaded.positions.root.setOnClickListener(WalletFabClickListener(0, this@WalletFragment))
            walletLoaded.positions.syncCei.setOnClickListener(WalletFabClickListener(1, this@WalletFragment))
            walletLoaded.walletPosition.setWarningReviewPositionClick(ReviewPromptLambda(this@WalletFragment))
            walletLoaded.walletPosition.setInfoClick(AlertInfoLambda(this@WalletFragment))
        }

        // Keeps the sheet's peek height from growing by the gesture-navigation inset.
        bottomSheetBehavior.isGestureInsetBottomIgnored = true
        bottomSheetBehavior.addBottomSheetCallback(WalletSheetCallback(this))

        // Result of the CEI account registration flow
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            val onCeiResult: (Boolean) -> Unit = { success ->
                if (success) {
                    // Only a true result does anything. Polling is refreshed, and a confirmation
                    // sheet is posted on events, where WalletActionHandler shows it.
                    val model = viewModel
                    model.walletPolling.refresh()
                    postEvent(
                        model.events,
                        model.walletActionMapper.toBottomSheet(
                            AlertInfos(
                                "Conta cadastrada :)",
                                "Para manter suas opera\u00e7\u00f5es atualizadas, toque em sincronizar.\nLembrando: As informa\u00e7\u00f5es s\u00e3o disponibilizadas no CEI com dois dias de atraso.",
                                "Beleza!",
                                "cei-ok"
                            )
                        )
                    )
                }
            }
            // Listens to the "ceisuccess" key on this destination's saved state; ResultObserver is
            // given the handle and key along with the callback.
            handle.getLiveData<Boolean>("ceisuccess")
                .observe(viewLifecycleOwner, ResultObserver(onCeiResult, handle, "ceisuccess"))
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Header alphas are set in code, so they are reapplied after restore. Any state other than
        // collapsed (expanded, dragging, settling, hidden) gets the expanded look.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            showCollapsedSheet()
        } else {
            showExpandedSheet()
        }
    }

    /**
     * Shows the given layout and hides every other visible screen state
     */
    fun showOnly(visibleBinding: ViewBinding) {
        // These are the seven mutually exclusive layouts. If visibleBinding is not one of them,
        // all are hidden.
        val states = listOf(
            binding.walletLoaded,
            binding.emptyState,
            binding.emptyStateCEI,
            binding.unauthorized,
            binding.loadingWallet,
            binding.loadingCEI,
            binding.error
        )
        for (state in states) {
            if (state == visibleBinding) {
                state.root.show()
                continue
            }
            // Only layouts that are currently visible get hide() called.
            if (state.root.visibility == View.VISIBLE) {
                state.root.hide()
            }
        }
    }

    /**
     * performIdentifierAction runs the menu's own handling for the id, and so reaches the listener
     * set in onViewCreated; it returns false when the id is not in the toolbar menu.
     */
    companion object {
        /** A top-bar item relayed from elsewhere goes through the toolbar's own listener. */
        fun onTopBarMenuItemClicked(fragment: WalletFragment, item: MenuItem): Boolean =
            fragment.binding.walletLoaded.toolbar.menu.performIdentifierAction(item.itemId, 0)
    }
}

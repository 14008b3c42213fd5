/*
 * Hosts a multi-screen form flow and mirrors its view model. onCreate injects dependencies,
 * inflates the layout and lets the subclass install the graph. It then wires the next, previous
 * and back controls to the view model and observes three sources. state drives the progress bar,
 * the buttons and the loading view. waitingFlow restarts the flow. eventFlow delivers events that
 * onFormEvent turns into navigation, intents or a dialog.
 */
package app.form.submit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.bottomsheet.ConfirmDialogFragment
import app.flow.appComponent
import app.navigation.Action
import app.viewmodel.SplashViewModelFactory
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton
import vc.com.guruapp.R

/**
 * Activity that hosts a form flow: it is injected, shows a navigation host with the flow's progress,
 * previous and next buttons around it, lets the subclass build the graph into it, and carries out
 * the events of the flow's view model. Each screen the flow moves to is a new instance of the
 * graph's start destination.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract val viewModel: ViewModel

    abstract val baseViewModel: BaseViewModel

    abstract fun inject()

    abstract fun setupNavGraph()

    fun viewModelFactory(): SplashViewModelFactory = appComponent.viewModelFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected members are set before any saved
        // fragments are recreated and reach them.
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form_flow)
        // The graph can only be set up once the layout holding the navigation host has been
        // inflated.
        setupNavGraph()
        val next = findViewById<PrimaryLoadingPillButton>(R.id.next)
        val previous = findViewById<View>(R.id.previous)
        val progress = findViewById<LinearProgressIndicator>(R.id.progressIndicator)
        next.setOnClickListener { baseViewModel.onPrimaryAction() }
        previous.setOnClickListener { baseViewModel.goBack() }
        onBackPressedDispatcher.addCallback(this) {
            // System back goes back one screen only while the previous button is showing;
            // otherwise it leaves the flow.
            if (previous.isVisible) baseViewModel.goBack() else baseViewModel.onExit()
        }
        baseViewModel.state.observe(this) { state ->
            progress.isVisible = state.hasProgress
            progress.setProgressCompat(state.progress, true)
            previous.isVisible = state.previousButton
            next.isVisible = state.nextButton.isVisible
            next.isEnabled = state.nextButton.isEnabled
            next.bindViewEntity(state.nextButton.viewEntity)
            findViewById<View>(R.id.loading).isVisible = state.isBuildingFlow
        }
        // While the flow skips prefilled screens, each shown screen is passed on at once.
        baseViewModel.waitingFlow.observe(this) { waiting ->
            if (waiting) {
                // Resetting the value first means the observer's next call sees false and does
                // nothing, so each true starts the flow exactly once.
                baseViewModel.waitingFlow.value = false
                baseViewModel.showState()
                baseViewModel.start()
            }
        }
        // Events are collected in the lifecycle scope, which cancels the collection when the
        // activity is destroyed.
        baseViewModel.eventFlow.onEach(::onFormEvent).launchIn(lifecycleScope)
    }

    open fun onFormEvent(event: Action) {
        // The cast fails unless the navHost view holds a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        // Events with no branch here, such as Loading or Feedback, are ignored unless a subclass
        // overrides this method.
        when (event) {
            is FormEvent.Visible -> navController.navigate(navController.graph.startDestination)
            FormEvent.Back -> navController.popBackStack()
            FormEvent.Exit -> finish()
            is FormEvent.OpenLink -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
            FormEvent.OpenEmails ->
                startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL))
            is FormEvent.ShowDialog -> ConfirmDialogFragment(
                event.dialogEntity,
                { event.action?.let(baseViewModel::navigate) },
                { event.primaryAction?.let(baseViewModel::navigate) }
            ).show(supportFragmentManager, "form_dialog")
        }
    }
}

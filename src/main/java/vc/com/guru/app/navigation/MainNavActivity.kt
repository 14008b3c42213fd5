/*
 * Main screen: ties the bottom navigation to the nav host's controller and routes deep links,
 * pending destinations and session events through NavEventHandler. Launch intents and new intents
 * go through follow. logout clears the session and restarts at the splash in a fresh task;
 * checkSession reports the session and logs out once no stored session remains.
 */
package vc.com.guru.app.navigation

import analytics.EventLogger
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.auth.flow.AuthEventCollector
import app.auth.flow.AuthViewModel
import app.auth.flow.DeepLinkViewModel
import app.auth.flow.DeeplinkResultCallback
import app.auth.flow.NavEventHandler
import app.auth.flow.NavigationEvent
import app.binding.DetailRowBinding
import app.deeplink.Destination
import app.flow.appComponent
import app.navigation.EventObserver
import app.navigation.Navigator
import app.session.SessionClearer
import app.session.AuthDependencies2
import app.session.SaveSessionAction
import app.util3.SuitabilityFormUtils.Companion.extractDeepLink
import app.viewmodel.SplashViewModelFactory
import help.contact.HelpDeskLauncher
import javax.inject.Inject
import kotlinx.coroutines.launch
import vc.com.guru.app.splash.SplashActivity
import vc.com.guru.design.component.bottomnavigation.GuruBottomNavigationView
import vc.com.guru.services.base.repository.APIErrorException
import vc.com.guruapp.R

/**
 * The main screen: the bottom navigation with the watchlist, explore, wallet and profile tabs (menu item ids are the
 * tabs' graph ids), deep links and the session's events.
 */
class MainNavActivity : AppCompatActivity(), Navigator {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var tracker: EventLogger

    @Inject
    lateinit var helpDesk: HelpDeskLauncher

    @Inject
    lateinit var sessionClearer: SessionClearer

    @Inject
    lateinit var reportSession: AuthDependencies2

    /**
     * Both view models are lazy and come from the injected factory, so they must not be read
     * before onCreate's injection.
     */
    val authViewModel: AuthViewModel by viewModels { viewModelFactory }
    val deepLinkViewModel: DeepLinkViewModel by viewModels { viewModelFactory }

    lateinit var binding: DetailRowBinding
    lateinit var currentNavController: NavController
    /**
     * Consumed once by the destination listener below: it is cleared, then sent as a NavigateTo
     * event.
     */
    var pendingDestination: Destination? = null
    /**
     * Registered at construction, because registerForActivityResult must run before the activity
     * is started.
     */
    val deepLinkLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DeeplinkResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the factory and the other fields are ready
        // when super restores any fragments.
        appComponent.injectMainNavActivity(this)
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_main_nav, null) as LinearLayout
        binding = DetailRowBinding(
            root,
            root.findViewById<GuruBottomNavigationView>(R.id.bottom_navigation),
            root.findViewById<FragmentContainerView>(R.id.nav_host_container),
        )
        setContentView(root)

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        currentNavController = navHost.navController
        val bottomNav = binding.firstContent as GuruBottomNavigationView
        bottomNav.setupWithNavController(currentNavController)
        // A destination waiting for its tab goes on once the tab has opened.
        currentNavController.addOnDestinationChangedListener { _, _, _ ->
            pendingDestination?.let {
                // Cleared before navigating, so the destination change that this navigation causes
                // does not send it again.
                pendingDestination = null
                NavEventHandler(this)(NavigationEvent.NavigateTo(it))
            }
        }

        deepLinkViewModel.events.observe(this, EventObserver(NavEventHandler(this)))
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch { AuthEventCollector(this@MainNavActivity).collect() }
        follow(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let(::follow)
    }

    // An outside link (a push message's) opens outside the app, as the OpenLink event does; an in-app link is followed here.
    private fun follow(intent: Intent) {
        // Both extras are checked, so one intent can carry an outside link and an in-app link; the
        // outside one is handled first.
        intent.getStringExtra("external-link")?.let { NavEventHandler(this)(NavigationEvent.OpenLink(it)) }
        intent.extractDeepLink()?.let(deepLinkViewModel::handleUrl)
    }

    fun logout() {
        lifecycleScope.launch {
            // The clear finishes before the splash starts, since the coroutine suspends on it.
            sessionClearer()
            // NEW_TASK with CLEAR_TASK removes every activity in the task, leaving only the
            // splash.
            startActivity(Intent(this@MainNavActivity, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    // Reports the session to the server; a session that the token refresh cleared (the server refused it) ends here.
    fun checkSession() {
        lifecycleScope.launch {
            try {
                // Only APIErrorException is caught, so the stored-session check still runs after a
                // refused report.
                SaveSessionAction(reportSession)()
            } catch (e: APIErrorException) {
            }
            if (!authViewModel.checkUserAuthenticated.hasStoredSession()) logout()
        }
    }

    fun shareMessage(message: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        // createChooser shows the picker even when the user has a default app for sharing.
        startActivity(Intent.createChooser(send, null))
    }

    fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    // The wallet's unauthorized screen leaves the tabs through here: back to the start, to sign in or register.
    override fun dismiss() = logout()

    fun close() {
        // Finishes only this activity, unlike logout, which also clears the session and the task.
        finish()
    }
}

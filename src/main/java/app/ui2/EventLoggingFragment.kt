/*
 * Lifecycle base in which each override casts this to WatchlistFragment. Dependencies come from
 * the app component found through the host activity, the view model is initialised with the view
 * and reloaded on resume, and a screen event is tracked.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import analytics.EventLogger
import app.flow.ComponentRegistry
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import vc.com.guru.app.watchlist.WatchlistFragment

/**
 * Fragment that gets its dependencies injected on attach, reloads its view model
 * on resume and logs a screen event once its view is created.
 */
abstract class EventLoggingFragment : Fragment() {

    @Inject
    lateinit var daggerViewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If there is no activity or ComponentRegistry returns no component, injection is skipped
        // and the lateinit fields stay unset.
        val fragment = this as WatchlistFragment
        fragment.activity?.let {
            ComponentRegistry.getAppComponent(it)?.let { component ->
                component.injectWatchlistFragment(fragment)
            }
        }
    }

    /**
     * Reloads on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()

        (this as WatchlistFragment).viewModel.load()
    }

    /**
     * The screen name comes from WatchlistFragment.screenName, screenClass is the simple name of
     * the logger's runtime class, and tracking happens before onInit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // track
        eventLogger.trackScreen(name = (this as WatchlistFragment).screenName, screenClass = eventLogger::class.simpleName)

        // ViewModel
        (this as WatchlistFragment).viewModel.onInit()
    }

}

/*
 * Shows a list of research articles for the name and path given in the navigation arguments.
 * onCreateView copies those arguments into the view model, then starts loading only if the view
 * model holds no state yet. onViewCreated wires the toolbar and recycler view and observes state
 * and events. Item clicks in the adapter become OpenUrl events, which the observed
 * ResearchActionHandler handles.
 */
package vc.com.guru.app.researches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.EventLogger
import app.binding.AlertBottomSheetBinding
import app.factory.FragmentObserver
import app.flow.ComponentRegistry
import app.flow.postEvent
import androidx.navigation.ui.setupWithNavController
import app.navigation.EventObserver
import app.research.ResearchAction
import app.research.ResearchActionHandler
import app.research.ResearchAdapter
import app.research.ResearchArticlesFragmentArgs
import app.research.ResearchViewModel
import app.ui2.BaseFragment
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import vc.com.guruapp.R

class ResearchArticlesFragment: BaseFragment() {

    /**
     * Lazy, so the view model is first reached on a click rather than at construction. Each click
     * posts an OpenUrl event, which the events observer set in onViewCreated passes to
     * ResearchActionHandler.
     */
    val adapter by lazy {
        ResearchAdapter { link ->
            viewModel.apply {
                events.postEvent(ResearchAction.OpenUrl(link))
            }
        }
    }
    override fun inject() {
        // If the fragment has no activity, injection is skipped and the lateinit fields stay
        // unset.
        activity?.let { ComponentRegistry.component(it)?.injectResearchArticlesFragment(this) }
    }

    private val args by navArgs<ResearchArticlesFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    lateinit var binding: AlertBottomSheetBinding

    /**
     * The factory is injected, so inject() must run before anything first reads viewModel.
     */
    override val viewModel: ResearchViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?
    {
        binding = AlertBottomSheetBinding.inflate(inflater, container, false)
        // screenName and researchPath are set before loadResearches is launched, so loading sees
        // this screen's arguments.
        viewModel.apply {
            screenName = args.researchName
            researchPath = args.researchPath
            // Load only when no state is present yet
            (state.value)?.let {

            } ?: viewModelScope.launch {
                // The load runs in viewModelScope, so it outlives the fragment view. A recreated
                // view with state already present reuses that state instead of loading again.
                loadResearches()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupWithNavController(findNavController())
        binding.recyclerView.apply {
            adapter = this@ResearchArticlesFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.apply {
            // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed. A new view registers them again without adding duplicates.
            state.observe(viewLifecycleOwner, FragmentObserver(this@ResearchArticlesFragment))
            events.observe(viewLifecycleOwner, EventObserver(ResearchActionHandler(this@ResearchArticlesFragment)))
        }
    }
}

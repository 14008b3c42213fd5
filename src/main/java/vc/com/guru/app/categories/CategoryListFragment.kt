/*
 * Shows the stocks of one category in a list. The navigation argument supplies a display name for
 * the collapsing toolbar and a path that is passed to the view model's loadCategory. Dependencies
 * arrive through inject. View state and one-shot events are observed against the view lifecycle,
 * and row taps reach the view model through CategoryItemClickListener. The binding is held by
 * autoClearedValue with ClearAdapterAction, which detaches the adapter from the recycler view.
 */
package vc.com.guru.app.categories

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.EventLogger
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.categories.OpenStockDetailsHandler
import app.categories.CategoryListViewModel
import app.categories.CategoryState
import databinding.FragmentCategoryListBinding
import app.navigation.EventObserver
import app.flow.ViewUtils
import app.flow.appComponent
import androidx.navigation.ui.setupWithNavController
import app.viewmodel.SplashViewModelFactory
import kotlinx.parcelize.Parcelize
import app.click.ClickListener
import app.factory.FragmentObserver
import vc.com.guruapp.R
import app.watchlist.WatchlistAdapter

class CategoryListFragment : BaseFragment() {

    /**
     * The factory lambda runs on first access, so inject must set viewModelFactory before that, or
     * lateinit throws.
     */
    override val viewModel: CategoryListViewModel by viewModels { viewModelFactory }
    lateinit var viewModelFactory: SplashViewModelFactory
    lateinit var presenter: EventLogger
    var binding: FragmentCategoryListBinding by autoClearedValue(ClearAdapterAction)
    val args: CategoryState by navArgs()
    /**
     * Created once for each fragment instance, so the same adapter is reattached after the view is
     * recreated; the add row is hidden.
     */
    val adapter by lazy {
        WatchlistAdapter(CategoryItemClickListener(this), NoOpBiConsumer, null, null, showAddRow = false)
    }

    @Keep
    @Parcelize
    data class Data(val name: String, val categoryPath: String) : Parcelable

    override fun inject() {
        // If the fragment has no activity, nothing is injected and the lateinit fields stay unset.
        activity?.appComponent?.injectCategoryListFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategoryListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupWithNavController(findNavController())
        binding.categoryListError.root.setOnClickListener(ClickListener(this))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        val itemDecorator = DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            // If the drawable lookup returns null, return@apply skips setDrawable and the
            // decorator keeps its default divider.
            setDrawable(ViewUtils.getDrawable(binding.recyclerView, R.drawable.transparent_divider) ?: return@apply)
        }
        binding.recyclerView.addItemDecoration(itemDecorator)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Using viewLifecycleOwner ties each observer to the current view, so a recreated view
        // registers fresh observers.
        viewModel.viewState.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(OpenStockDetailsHandler(this)))
        val args = this.args.category
        binding.collapsingToolbarLayout.title = args.name
        // Runs on every onViewCreated, so recreating the view requests the category again.
        viewModel.loadCategory(args.categoryPath)
    }

}

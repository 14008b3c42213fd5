/*
 * Lets the user pick a broker while adding a transaction, using the AddTransactionViewModel shared
 * across the add-transaction navigation graph. onViewCreated sets up the toolbar, local search,
 * the list and the observers, then calls loadBrokers. Tapping a row sends the broker's contentId
 * into the form state through SelectBrokerLambda, and events from the view model go to
 * BrokerBackHandler.
 */
package vc.com.guru.app.wallet.transaction

import app.addtransaction.AddTransactionViewModel
import app.addtransaction.BrokerAdapter
import app.addtransaction.BrokerBackHandler
import app.addtransaction.SelectBrokerLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import app.ui2.SearchToolbarHost
import app.ui2.autoClearedValue
import app.navigation.EventObserver
import app.viewmodel.SplashViewModelFactory
import java.util.Locale
import javax.inject.Inject
import app.factory.FragmentObserver
import app.flow.ComponentRegistry
import app.flow.ViewUtils
import app.binding.GenericSearchListBinding
import vc.com.guruapp.R

class BrokerSelectorFragment : BaseFragment(), SearchToolbarHost {

  @Inject lateinit var viewModelFactory: SplashViewModelFactory

  /**
   * Scoped to add_transaction_graph, so every destination in that graph gets this same instance
   * and the chosen broker is still there after this screen closes.
   */
  override val viewModel: AddTransactionViewModel by navGraphViewModels(R.id.add_transaction_graph) {
    viewModelFactory
  }

  val adapter by lazy {
    BrokerAdapter { brokerViewEntity ->
      viewModel.updateFormState(SelectBrokerLambda(viewModel, brokerViewEntity.contentId))
    }
  }

  /**
   * The adapter is a lazy field that lives as long as the fragment, so it is detached before the
   * view is destroyed to keep it from holding the old RecyclerView.
   */
  var binding: GenericSearchListBinding by autoClearedValue(
    beforeDestroy = { it.list.adapter = null })

  override fun inject() {

    activity?.let { activity ->
      ComponentRegistry.getAppComponent(activity)?.injectBrokerSelectorFragment(this)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {

    binding = GenericSearchListBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindToolbar(binding.toolbar)

    // Filtering runs locally on the cached broker list and returns early while that list is still
    // null. Name and social name are lowercased with the default locale. An empty query matches
    // every broker, because contains("") is always true.
    bindSearchView(binding.searchView,
      hint = "Buscar corretora…") { query ->
      viewModel.brokers ?: return@bindSearchView
      // Keep brokers whose name or social name contains the query, ignoring case
      viewModel.uiState.value =
        viewModel.brokerSelectorMapper.mapBrokers(viewModel.brokers!!.filter {
          // Example: the query "cap" matches a broker whose socialName is "Capital Ltda", even if
          // its name does not contain it.
          it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
            it.socialName.lowercase(Locale.getDefault())
              .contains(query.lowercase(Locale.getDefault()))
        })
    }

    binding.list.apply recycler@{
      adapter = this@BrokerSelectorFragment.adapter
      layoutManager = LinearLayoutManager(context)
      addItemDecoration(
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
          ViewUtils.getDrawable(this@recycler, R.drawable.transparent_divider)?.let { setDrawable(it) }
        }
      )
    }

    viewModel.uiState.observe(viewLifecycleOwner, FragmentObserver(this))
    viewModel.events.observe(viewLifecycleOwner, EventObserver(BrokerBackHandler(this)))
    // Tapping the error view retries the load.
    binding.errorState.root.setOnClickListener { viewModel.loadBrokers() }

    // Runs on every onViewCreated, so coming back to this screen from the back stack reloads the
    // brokers.
    viewModel.loadBrokers()
  }

}

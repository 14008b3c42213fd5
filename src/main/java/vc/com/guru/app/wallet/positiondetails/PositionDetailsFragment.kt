/*
 * Shows the transaction history of one position, identified by the ticker in the navigation
 * arguments. onViewCreated sets up the view model in a fixed order. It stores the ticker and seeds
 * a Loading state that carries the table header labels. It then attaches builders that turn loaded
 * operations and portfolio updates into state, starts the first load and polling, and binds the
 * list. State and events come back through observers tied to the view lifecycle. When the binding
 * is cleared, its callback detaches the adapter and removes the view model as a lifecycle
 * observer, undoing the registration made in onViewCreated.
 */
package vc.com.guru.app.wallet.positiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.EventLogger
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.factory.FragmentObserver
import app.flow.ComponentRegistry
import app.flow.LottieUtils
import app.flow.ViewUtils
import app.form.OperationsListener
import app.fragment.FragmentScopes
import app.navigation.EventObserver
import app.positiondetails.ActualPositionSummaryBuilder
import app.positiondetails.PositionDetailsActionHandler
import app.positiondetails.PositionDetailsClickListener
import app.positiondetails.PositionDetailsFragmentArgs
import app.positiondetails.PositionDetailsState
import app.positiondetails.TransactionListAdapter
import app.positiondetails.TransactionTableStateBuilder
import app.recycler.decor.LastItemSpacingDecoration
import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import vc.com.guru.databinding.FragmentPositionDetailsBinding
import vc.com.guruapp.R

class PositionDetailsFragment : BaseFragment() {

    /**
     * Filled by inject(); the view model factory lambda reads it lazily, so injection must finish
     * before viewModel is first touched.
     */
    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    internal lateinit var eventLogger: EventLogger

    /**
     * The cleanup lambda receives the old binding: it drops the list's adapter and reverses the
     * addObserver(viewModel) call made in onViewCreated.
     */
    var binding by autoClearedValue<FragmentPositionDetailsBinding> {
        it.transactions.adapter = null
        lifecycle.removeObserver(viewModel)
    }
    /**
     * Created once per fragment instance, so a recreated view reuses the same adapter with its
     * transaction and delete handlers.
     */
    val adapter by lazy {
        TransactionListAdapter(
            TransactionClickHandler(this),
            DeleteClickHandler(this)
        )
    }
    /**
     * factoryProducer defers reading viewModelFactory until first access, which happens after
     * injection.
     */
    override val viewModel: PositionDetailsViewModel by viewModels(factoryProducer = { viewModelFactory })
    private val args: PositionDetailsFragmentArgs by navArgs()

    override fun inject() {
        // If there is no activity or no app component, nothing is injected, and the lateinit
        // fields throw when they are first read.
        activity?.let { ComponentRegistry.appComponent(it)?.injectPositionDetailsFragment(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPositionDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen under a fixed name, with this class's simple name as the second value.
        eventLogger.trackScreen("wallet_operation_history", PositionDetailsFragment::class.simpleName)

        LottieUtils.setupToolbar(binding.toolbar, FragmentScopes.findNavController(this))

        with(binding) {
            // Paired with removeObserver in the binding's cleanup callback.
            lifecycle.addObserver(viewModel)

            viewModel.apply {
                // Must be set first: the Loading state, both builders and the loader below all
                // read tickerSymbol.
                tickerSymbol = args.ticker.value

                // The initial state holds a heading built from the ticker, plus the date,
                // transaction type, quantity and price column labels.
                state.value = PositionDetailsState.Loading(
                    positionDetailsStateMapper.belmeVelViewEntityMapper.createBelmeVel(tickerSymbol, false),
                    BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromResource(R.string.position_details_table_header_date)
                    ),
                    BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromResource(R.string.position_details_table_header_transaction_type)
                    ),
                    BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromResource(R.string.position_details_table_header_quantity)
                    ),
                    BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromResource(R.string.position_details_table_header_price)
                    )
                )


                // Attached before the load starts, so the builder is already in place when results
                // arrive.
                operationLookup.onAction = TransactionTableStateBuilder(viewModel, tickerSymbol)

                operationLookup.apply {
                    // When loader is null no load starts and the table stays in Loading.
                    loader?.loadItems(tickerSymbol, OperationsListener(this))
                }

                // Polling starts after the first load has been requested.
                startPolling()

                portfolioViewModel.onUpdate = ActualPositionSummaryBuilder(viewModel, tickerSymbol)
            }

            // The second argument picks which action the shared listener runs.
            addOperation.setOnClickListener(PositionDetailsClickListener(this@PositionDetailsFragment, 0))

            ticker.setOnClickListener(PositionDetailsClickListener(this@PositionDetailsFragment, 1))

            // Inside apply, adapter would name the RecyclerView's own property, so the fragment's
            // lazy adapter is reached through this@PositionDetailsFragment.
            transactions.apply {
                adapter = this@PositionDetailsFragment.adapter
                layoutManager =
                    LinearLayoutManager(context)
                // Adds spacing after the last row, sized by the add-operation offset dimension.
                addItemDecoration(
                    LastItemSpacingDecoration(
                        ViewUtils.getDimensionPixelSize(
                            this,
                            R.dimen.wallet_add_operation_offset
                        )
                    )
                )
            }

            // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
            // State goes to FragmentObserver, and one-off events go to
            // PositionDetailsActionHandler through EventObserver.
            viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this@PositionDetailsFragment))
            viewModel.events.observe(viewLifecycleOwner, EventObserver(PositionDetailsActionHandler(this@PositionDetailsFragment)))
        }
    }
}

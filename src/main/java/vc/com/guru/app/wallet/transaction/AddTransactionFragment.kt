/*
 * A transaction form screen either starts a new transaction for a ticker or edits an existing one,
 * keeping its data in a view model scoped to the add-transaction navigation graph. onCreateView
 * inflates the binding. onViewCreated seeds the view model's currentTransaction and state from the
 * navigation arguments, then observes state and one-off events. onViewStateRestored attaches click
 * listeners, text watchers and focus-lost handlers to the form rows, each built with this
 * fragment. Fragments in the same graph share the view model's currentTransaction and brokerQuery.
 */
package vc.com.guru.app.wallet.transaction

import app.addtransaction.ActionNavigator
import app.addtransaction.AddTransactionFragmentArgs
import app.addtransaction.AddTransactionUiState
import app.addtransaction.AddTransactionViewModel
import app.addtransaction.BrokerageWatcher
import app.addtransaction.DateSelectedHandler
import app.addtransaction.DismissLambda
import app.addtransaction.LoadingGuard
import app.addtransaction.OperationClickListener
import app.addtransaction.OperationTypeSelected
import app.addtransaction.OtherCostsWatcher
import app.addtransaction.PriceWatcher
import app.addtransaction.QuantityWatcher
import app.addtransaction.TransactionUpdater
import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.binding.TransactionFormBinding
import app.navigation.EventObserver
import app.flow.appComponent
import javax.inject.Inject
import livedata.doOnState
import app.util3.UiColorTextUtils.addMaskTextWatcher
import app.factory.FragmentObserver
import wallet3.CompanyIdentity
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.wallet.transaction.Broker
import vc.com.guru.app.usecase.wallet.transaction.Transaction
import vc.com.guruapp.R
import app.viewmodel.SplashViewModelFactory

class AddTransactionFragment : BaseFragment() {
    /**
     * The factory lambda reads viewModelFactory only on first access to viewModel, so injection
     * must have happened before then.
     */
    override val viewModel: AddTransactionViewModel by navGraphViewModels(R.id.add_transaction_graph) {
        viewModelFactory
    }

    private val navArgs by navArgs<AddTransactionFragmentArgs>()

    /**
     * Assigned in onCreateView and read by onViewCreated and onViewStateRestored.
     */
    var binding by autoClearedValue<TransactionFormBinding>()

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    /**
     * Logs the tap, then hands a LoadingGuard wrapping DismissLambda(viewModel) to doOnState for
     * the AddTransactionUiState.Data state class.
     */
    fun chooseBroker() {
        eventLogger.trackTap("choose_broker", "wallet")
        viewModel.state.doOnState(
            AddTransactionUiState.Data::class,
            LoadingGuard(DismissLambda(viewModel))
        )
    }

    override fun inject() {
        activity?.appComponent?.injectAddTransactionFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransactionFormBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventLogger.trackScreen(
            "wallet_include_position",
            AddTransactionFragment::class.simpleName
        )

        // A ticker argument starts a new transaction with the favorite broker; otherwise the given transaction is edited
        navArgs.ticker?.run {
            with(viewModel) {
                val ticker = this@run
                // Resets only for a new ticker: if brokerQuery already holds ticker X and X
                // arrives again, as when the view is recreated, the current transaction and its
                // edits are kept; ticker Y rebuilds the transaction.
                if (brokerQuery == null || ticker != brokerQuery) {
                    brokerQuery = this@run
                    currentTransaction = Transaction(ticker = this@run)
                    val preferences = getFavoriteBroker.walletPreferencesRepository
                    // The favorite broker is stored as a JSON string parsed with Moshi into
                    // CompanyIdentity. A missing key or a null parse leaves broker null.
                    currentTransaction.broker = preferences.getString("favorite-broker")
                        ?.let { preferences.moshi.adapter(CompanyIdentity::class.java).fromJson(it) }
                        ?.run {
                            Broker(name, socialName, timestamp)
                        }
                    state.value = addTransactionStateMapper.buildState(
                        currentTransaction
                    )
                }
            }
        } ?: navArgs.transaction?.run {
            with(viewModel) {
                // Unlike the ticker branch, this replaces currentTransaction every time the view
                // is created, discarding earlier edits in favor of the argument.
                currentTransaction = this@run
                state.value = addTransactionStateMapper.buildState(
                    this@run
                )
            }
        }

        val fragmentAppCompatActivity = activity as AppCompatActivity

        binding.toolbar.setupWithNavController(findNavController())
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // re-added with the next view.
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(ActionNavigator(this)))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Both buttons share one listener type; the index 0 or 1 tells them apart.
        binding.loadingButton.setOnClickListener(OperationClickListener(this, 0))
        binding.label.setOnClickListener(OperationClickListener(this, 1))

        // Input is masked to the two-two-four digit date pattern, and the result goes to
        // DateSelectedHandler.
        binding.firstRow.input.addMaskTextWatcher(
            "##/##/####",
            DateSelectedHandler(this)
        )

        // Listeners are attached after the view state is restored, so restoring the saved field
        // text does not fire these watchers.
        with(binding) {

            selector.setOnChangeListener(OperationTypeSelected(this@AddTransactionFragment))

            secondRow.input.addTextChangedListener(QuantityWatcher(
                this@AddTransactionFragment))

            thirdRow.input.addTextChangedListener(PriceWatcher(
                this@AddTransactionFragment
            ))

            fourthRow.input.addTextChangedListener(BrokerageWatcher(
                this@AddTransactionFragment
            ))

            fifthRow.input.addTextChangedListener(OtherCostsWatcher(
                this@AddTransactionFragment
            ))

            // A single updater instance handles focus loss on all five rows.
            val transactionUpdater = TransactionUpdater(this@AddTransactionFragment)
            firstRow.input.setOnFocusLost(transactionUpdater)
            secondRow.input.setOnFocusLost(transactionUpdater)
            thirdRow.input.setOnFocusLost(transactionUpdater)

            fourthRow.input.setOnFocusLost(transactionUpdater)
            fifthRow.input.setOnFocusLost(transactionUpdater)
        }
    }
}

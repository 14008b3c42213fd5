/*
 * Holds the transaction being added or edited, plus the broker list for the broker selector. The
 * Set and SelectBroker callbacks change currentTransaction, and updateFormState runs such a change
 * and then rewrites the form state from it. Navigation goes out as SelectorAction events.
 * currentTransaction is lateinit, so it must be assigned before any callback or updateFormState
 * reads it, or the access throws.
 */
package app.addtransaction

import androidx.lifecycle.MutableLiveData
import app.flow.LiveDataUtils
import app.navigation.BaseViewModel
import app.provider.AddTransaction
import app.provider.BrokerRepository
import app.provider.EditTransaction
import app.provider.GetFavoriteBroker
import app.provider.UpdateFavoriteBroker
import livedata.doOnState
import app.viewmodel.ViewModelScopes
import kotlinx.coroutines.launch
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.wallet.transaction.Broker
import vc.com.guru.app.usecase.wallet.transaction.Transaction

class AddTransactionViewModel(
    val addTransactionStateMapper: AddTransactionStateMapper,
    val getBrokers: BrokerRepository,
    val brokerSelectorMapper: BrokerMapper,
    val addTransaction: AddTransaction,
    val editTransaction: EditTransaction,
    val getFavoriteBroker: GetFavoriteBroker,
    val updateFavoriteBroker: UpdateFavoriteBroker
) : BaseViewModel<AddTransactionUiState, SelectorAction>() {

    lateinit var currentTransaction: Transaction
    /**
     * Selector list state, kept apart from the form's state.
     */
    val uiState = MutableLiveData<BrokerSelectorUiState>()
    /**
     * Brokers that SelectBrokerLambda searches by code; null until assigned.
     */
    var brokers : List<Broker>? = null
    var brokerQuery: Ticker? = null

    /**
     * The callback given to LoadBrokersAction reads brokers when it runs. If brokers is still
     * null, uiState is set to null.
     */
    fun loadBrokers(){
        ViewModelScopes.scopeOf(this).launch(block = LoadBrokersAction(this, {
            uiState.setValue(
                brokers?.let {
                    brokerSelectorMapper.mapBrokers(it)
                }
            )
        }))
    }

    /**
     * The broker selector's "other broker" choice (ClickListener): no listed broker is taken, and
     * the selector goes back to the form, whose broker stays as it was.
     */
    fun onClickOtherBroker() {
        LiveDataUtils.postEvent(events, SelectorAction.BackAction)
    }

    /**
     * function runs first so the rebuilt fields show its change. The rebuild keeps the ticker and
     * operation label, enables every input, and rebuilds the button, so a Loading state is
     * replaced by Idle or Disabled.
     */
    fun updateFormState(function: () -> Unit) {
        function.invoke()
        // Rebuild the form fields from the current transaction when the state holds data
        state.doOnState(AddTransactionUiState.Data::class){ state ->
            val transaction = currentTransaction
            this.state.setValue(
                state.copy(
                    broker = addTransactionStateMapper.buildBrokerSelector(transaction.broker),
                    transactionTypeSelector = addTransactionStateMapper.buildTypeSelector(transaction.transactionType, false),
                    dateEntity = addTransactionStateMapper.buildDateField(transaction.date, isValid = transaction.isDateValid()),
                    quantityEntity = addTransactionStateMapper.buildQuantityField(transaction.quantity, false),
                    priceEntity = addTransactionStateMapper.buildPriceField(transaction.price, false),
                    brokerageEntity = addTransactionStateMapper.buildBrokerageField(transaction.brokerage, false),
                    otherCostsEntity = addTransactionStateMapper.buildOtherCostsField(transaction.otherCosts, false),
                    addOperationButton = addTransactionStateMapper.buildSubmitButton(transaction)
                )
            )
        }
    }
}

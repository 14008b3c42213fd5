/*
 * Holds a paged bank statement and turns it, together with the selected filter, into the screen's
 * TransactionState. refreshStatement fetches the first page and replaces the list, and loadMore
 * fetches the next page from the stored cursor and appends it. Every change to the list or the
 * filter passes through the combine in init, which maps both through TransactionsStateMapper and
 * writes the result into state via ViewStateCollector.
 */
package vc.com.guru.app.bankaccount.statement

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import app.navigation.BaseViewModel
import app.statement.FailureStateMapper
import app.statement.TitleFormatter
import app.statement.TransactionState
import livedata.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.navigation.Action
import app.statement2.StatementDependencies
import app.statement2.StatementFilter
import app.statement2.StatementInfoPage
import app.statement2.StatementInfo
import vc.com.guru.services.base.repository.APIErrorException
import java.util.concurrent.CancellationException

class StatementViewModel(
    val viewViewStateMapper: TitleFormatter,
    private val getStatementInfo: StatementDependencies
) : BaseViewModel<TransactionState, Action>(), DefaultLifecycleObserver {

    /**
     * Next-page cursor from the last fetched page; while it is null, loadMore returns without
     * making a request.
     */
    private var cursor: String? = null
    var loadingMore = false
    var hasMore = false

    private val transactions = MutableStateFlow<List<StatementInfo>?>(null)
    /**
     * Setting filter.value re-runs the mapping over the already loaded list without a new request.
     */
    var filter = MutableStateFlow(StatementFilter.ALL)

    /**
     * Both flows start with a value, so combine emits once at startup and again on each change to
     * either one; while transactions is still null the mapper hands back the current state
     * unchanged.
     */
    init {
        viewModelScope.launch {
            transactions
                .combine(filter) { transactions, filter ->
                    TransactionsStateMapper(this@StatementViewModel).invoke(
                        transactions,
                        filter
                    )
                }
                .collect(ViewStateCollector(this@StatementViewModel))
        }
    }

    suspend fun refreshStatement() {
        try {
            val result = getStatementInfo.invoke("")
            cursor = result.nextCursor
            hasMore = result.hasNextPage
            // The list is replaced, not appended to, so a refresh drops any pages added by
            // loadMore.
            transactions.value = result.infos
        } catch (e: APIErrorException) {
            if ((e as Throwable) !is CancellationException) {
                state.launch(FailureStateMapper(this))
            }
        }
    }


    suspend fun loadMore() {
        try {
            val oldCursor = cursor ?: return
            val result = getStatementInfo.invoke(oldCursor)
            appendResult(result)
        } catch (e: APIErrorException) {
        }
    }


    /**
     * Earlier pages stay first and the new page follows; a list that is not loaded yet counts as
     * empty.
     */
    private fun appendResult(result: StatementInfoPage) {
        cursor = result.nextCursor
        hasMore = result.hasNextPage
        val old = transactions.value ?: emptyList()
        transactions.value = old + result.infos
    }
}

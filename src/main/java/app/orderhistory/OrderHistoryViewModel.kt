/*
 * Builds the order history screen by combining three state flows: the selected filter, the latest
 * order load result and a loading flag. Orders are loaded at start when the user is logged in, and
 * again on each true auth event. Every combined emission picks Error, Loading, Empty or Loaded,
 * filters orders by trade side, groups them by day, and publishes one OrderHistoryViewState.
 */
package app.orderhistory

import androidx.lifecycle.viewModelScope
import app.lots.LoadResult
import app.navigation.BaseViewModel
import app.paging.OrderRepository
import app.style.TextStyles
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.temporal.ChronoUnit
import text.toTextFactory
import vc.com.guru.app.trade.orderhistory.OrderHistoryFilter
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.usecase.trade.data.Order
import vc.com.guru.design.component.failureview.FailureView
import vc.com.guru.design.component.segmentcontrol.SegmentControl
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

class OrderHistoryViewModel(
    private val mapper: HistoryDateFormat,
    val getOrdersHistory: OrderRepository,
    private val authViewModelSlice: AuthStatusViewModel,
) : BaseViewModel<OrderHistoryViewState, OpenOrderItem>(),
    AuthStatusSource by authViewModelSlice {

    var refreshing = false
    val filterFlow = MutableStateFlow(OrderHistoryFilter.All)
    val loadingFlow = MutableStateFlow(false)
    /**
     * Starts as Loading, so the screen shows loading until a result arrives; for a logged-out user
     * that waits for an auth event.
     */
    val ordersFlow = MutableStateFlow<LoadResult<List<Order>>>(LoadResult.Loading)


    fun loadOrders() {
        // Each call starts its own collection in viewModelScope, and each result replaces
        // ordersFlow. If the flow throws, only the flag is cleared and ordersFlow keeps its last
        // value.
        getOrdersHistory(0L)
            .onEach { result ->
                ordersFlow.value = result
                if (result !is LoadResult.Loading) {
                    loadingFlow.value = false
                }
            }.catch {
                loadingFlow.value = false
            }.launchIn(viewModelScope)
    }

    init {
        authViewModelSlice.setScope(viewModelScope)
        authViewModelSlice.updateAuthState(false)

        viewModelScope.launch {
            authViewModelSlice.authStatusEvents
                .collect {
                    if (it) {
                        loadOrders()
                    }
                }
        }
        viewModelScope.launch {
            if (authViewModelSlice.isLoggedIn) {
                loadOrders()
            }
            // Emits again whenever any of the three flows changes, so switching the filter
            // regroups the orders already loaded without a new request. The third value comes from
            // loadingFlow, not from the refreshing field.
            combine(filterFlow, ordersFlow, loadingFlow) { filter, orders, refreshing ->
                val title = TypographyText.StyledTextEntity(
                    R.string.order_history_title.toTextFactory(),
                    R.attr.tickerTitleTextColor,
                    TextStyles.HeadingStyle.LargeHeading
                )
                // The segment indices are 0, 1 and 2, and the selection is filter.ordinal, so the
                // order of OrderHistoryFilter's constants decides which segment is shown as
                // selected.
                val filterEntity = SegmentControl.ViewEntity(
                    SegmentControl.SegmentItem(R.string.order_history_filter_all.toTextFactory(), 0),
                    SegmentControl.SegmentItem(
                        R.string.order_history_filter_buy.toTextFactory(), 1
                    ), SegmentControl.SegmentItem(R.string.order_history_filter_sell.toTextFactory(), 2),
                    filter.ordinal
                )
                val state = when (orders) {
                    is LoadResult.Failure -> {

                        OrderHistoryState.Error(
                            FailureView.FailureViewEntity(
                                title = R.string.bank_account_info_statement_error_title.toTextFactory(),
                                message = R.string.bank_account_info_statement_error_message.toTextFactory(),
                                icon = R.drawable.ic_assign,
                                buttonText = R.string.try_again,
                                visibilityTryAgain = 0
                            )
                        )
                    }

                    LoadResult.Loading ->
                        OrderHistoryState.Loading

                    is LoadResult.Success ->
                        if (orders.value.isEmpty()) {
                            OrderHistoryState.Empty
                        } else {
                            val theOrders = when (filter) {
                                OrderHistoryFilter.All -> orders.value
                                OrderHistoryFilter.Buy -> orders.value.filter { it.tradeSide == TradeSide.BUY }
                                OrderHistoryFilter.Sell -> orders.value.filter { it.tradeSide == TradeSide.SELL }
                            }.map {
                                // Truncating to the start of the day gives orders from the same
                                // day one shared key; for example, 09:10 and 17:45 on one day both
                                // become 00:00 of that day.
                                it.copy(
                                    lastUpdate = it.lastUpdate.truncatedTo(ChronoUnit.DAYS)
                                )
                            }.groupBy {
                                // groupBy keeps days in the order each first appears and keeps
                                // orders in list order within a day. MapToCards turns each day
                                // entry into rows, and flatten joins them.
                                it.lastUpdate
                            }.entries.map(
                                MapToCards(mapper)
                            ).flatten()
                            OrderHistoryState.Loaded(theOrders)
                        }

                }
                // Inside combine, state is the local result of the when; the collect below writes
                // to the inherited state flow.
                OrderHistoryViewState(
                    title = title,
                    filter = filterEntity,
                    historyViewState = state,
                    isRefreshing = refreshing
                )
            }.collect { finalState ->
                state.value = finalState
            }
        }
    }
}

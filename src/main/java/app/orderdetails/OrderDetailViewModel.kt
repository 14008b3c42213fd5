/*
 * Builds the screen state for one order next to its stock, and turns user taps into one-shot
 * actions. Three flows hold the stock, the order's load result and the refresh flag. The init
 * block combines them into the published state. Order loading runs whenever the auth slice reports
 * a true status. Loading also runs through the lambdas launched by fetch, cancelOrder and reload.
 * orderId must be assigned before any of these load paths runs. Menu and cancel requests read the
 * last loaded order and do nothing until one is loaded.
 */
package app.orderdetails

import androidx.lifecycle.viewModelScope
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import app.navigation.BaseViewModel
import otp.BrokerOtpService
import app.floatbutton.StyledButton
import app.card.SimpleInfoCardEntity
import app.card.SimpleInfoCardWithTitleEntity
import app.format2.DatePattern
import app.flow.postEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.lots.LoadResult
import app.paging.CancelOrderDeps
import app.paging.GetOrderDeps
import app.paging.invoke
import app.stock.Stock
import app.stock.StockFetcher
import vc.com.guru.app.usecase.stock.Ticker
import text.textResource
import text.textValue
import app.style.TextStyles
import feature.trade.labelResId
import textstyle.TextStyle
import vc.com.guru.app.usecase.trade.data.Order
import vc.com.guru.app.usecase.trade.data.OrderStatus
import vc.com.guru.design.alert.BottomSheetAlert
import vc.com.guru.design.component.displayinfo.HorizontalInfo
import vc.com.guru.design.component.image.BelmeVel
import vc.com.guru.design.component.image.BelmeVelText
import vc.com.guru.design.component.statuschip.StatusChip
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.trade.TickerInfoLeft
import vc.com.guru.services.base.repository.GRPCException
import vc.com.guruapp.R

/**
 * Publishes OrderDetailsViewState2 through the base class's state and OrderDetailsAction through
 * its events. It also exposes AuthStatusSource by delegating every member of that interface to
 * authViewModelSlice.
 */
class OrderDetailViewModel(
    private val mapper: OrderDetailsMapper,
    val getStockUseCase: StockFetcher,
    private val getOrder: GetOrderDeps,
    val orderRepository: CancelOrderDeps,
    val otpUseCase: BrokerOtpService,
    val authViewModelSlice: AuthStatusViewModel,
) : BaseViewModel<OrderDetailsViewState2, OrderDetailsAction>(), AuthStatusSource by authViewModelSlice {

    /**
     * Read by loadOrder on each load. Reading it before it is assigned throws
     * UninitializedPropertyAccessException inside the coroutine that called the load.
     */
    lateinit var orderId: String

    /**
     * Stays null until a stock is stored here, and buildState returns null while it is null. So
     * the published state is null even when the order has already loaded.
     */
    val stockState = MutableStateFlow<Stock?>(null)
    /**
     * Starts as Loading, so the first built state shows the loading variant of the order section.
     */
    private val orderState = MutableStateFlow<LoadResult<Order>>(LoadResult.Loading)
    /**
     * Copied by buildState into the view state's isRefreshing field. reload sets it to true.
     */
    val isRefreshing = MutableStateFlow(false)

    init {
        // Hands the slice this ViewModel's scope before its events are collected on the next line.
        authViewModelSlice.setScope(viewModelScope)
        // Only true statuses trigger a load, so each true emission fetches the order again and
        // false emissions are ignored.
        viewModelScope.launch { authViewModelSlice.authStatusEvents.collect { status -> if (status) loadOrder() } }
        viewModelScope.launch {
            // All three sources are StateFlows, so combine emits at once with null, Loading and
            // false. That builds a null state. After that it rebuilds the whole state whenever any
            // one source changes.
            combine(stockState, orderState, isRefreshing) { stock, order, allowed ->
                buildState(stock, order, allowed)
            }.collect { payload ->
                state.value = payload
            }
        }
    }

    /**
     * A null order becomes a Failure wrapping an IllegalStateException. A GRPCException becomes a
     * Failure carrying that exception. Any other exception is not caught here and propagates to
     * the calling coroutine.
     */
    suspend fun loadOrder() {
        try {
            val order: Order? = getOrder(orderId)
            orderState.value = if (order == null) {
                LoadResult.Failure(IllegalStateException())
            } else {
                LoadResult.Success(order)
            }
        } catch (exception: GRPCException) {
            orderState.value = LoadResult.Failure(exception)
        }
    }

    // What the screen calls: show the order of [ticker] (orderId set first), and cancel an order once confirmed.
    fun fetch(ticker: String) = viewModelScope.launch { loadTickerLambda(this@OrderDetailViewModel, ticker) }

    /**
     * The parameter shadows the orderId property, so the id passed in is what reaches the launched
     * lambda.
     */
    fun cancelOrder(orderId: String) = viewModelScope.launch { loadOrderLambda(this@OrderDetailViewModel, orderId) }

    // The screen's one-shot actions.
    val actions get() = events

    // Pull to refresh: the order is loaded again while the flag shows the spinner.
    val reloadRunning get() = isRefreshing

    /**
     * The flag is raised synchronously, before the launch, so the combined state already carries
     * true before the launched work starts.
     */
    fun reload() {
        isRefreshing.value = true
        viewModelScope.launch { resetLoadingLambda(this@OrderDetailViewModel) }
    }

    // Buy again opens the stock of the order, once the stock is known.
    val fcpId: Ticker? get() = stockState.value?.ticker

    /**
     * Posts the given ticker as is. The caller supplies it, for example from fcpId.
     */
    fun buyAgain(ticker: Ticker) = events.postEvent(OrderDetailsAction.ReBuy(ticker))

    // The info menu explains the status of the loaded order.
    fun showOrderStatus() = orderState.value.extractOrder()?.let { order ->
        events.postEvent(OrderDetailsAction.OpenOrderDetailsInfo(order.status))
    }

    /**
     * Does nothing unless the order has loaded successfully. The alert carries the order's id as
     * contentId, so the confirmation can be matched to the order it was opened for.
     */
    fun requestOrderCancel() {
        orderState.value.extractOrder()?.let { order ->
            val entity = BottomSheetAlert.ViewEntity(
                image = R.drawable.ic_device_error,
                title = R.string.order_details_bottomsheet_cancel_title.textResource(),
                description = R.string.order_details_bottomsheet_cancel_description.textResource(),
                cta = StyledButton.ViewEntity(R.string.order_details_bottomsheet_cancel_cta.textResource()),
                ctaType = BottomSheetAlert.CtaType.Danger,
                contentId = order.id
            )
            // Posting an event only asks for the confirmation sheet. No cancel request is sent
            // here.
            events.postEvent(OrderDetailsAction.ConfirmCancelOrder(entity))
        }
    }

    /**
     * Returns null whenever stock is null, whatever the order result is. With a stock present, the
     * ticker header is always filled and only the order section varies with the load result.
     */
    private fun buildState(
        stock: Stock?,
        orderState: LoadResult<Order>,
        cancelAllowed: Boolean
    ): OrderDetailsViewState2? {
        return stock?.let { stockData ->
            val tickerInfoState = TickerInfoLeft.ViewEntity(
                ticker = stockData.ticker.value.textValue(),
                company = stockData.company.value.textValue(),
                belmeVel = BelmeVel.BelmeVelData(
                    imageUrl = mapper.imageURLMapper.buildLogoUrl(stockData.ticker.value),
                    text = BelmeVelText.BelmeVelTextState(stockData.ticker.value.textValue()),
                    hideText = false
                )
            )

            // The when is exhaustive over the three LoadResult cases. Only Success builds the
            // detailed cards from the order data.
            val orderInfoState = when (orderState) {
                LoadResult.Loading -> OrderDetailsViewState.LoadingState
                is LoadResult.Failure -> OrderDetailsViewState.ErrorState
                is LoadResult.Success -> buildLoaded(orderState.data)
            }
            OrderDetailsViewState2(
                tickerInfo = tickerInfoState,
                orderInfo = orderInfoState,
                reBuyButton = StyledButton.ViewEntity(R.string.order_details_cta.textResource()),
                isRefreshing = cancelAllowed
            )
        }
    }

    /**
     * Turns one loaded order into the status chip, the details card and up to four optional
     * sections. Each optional section is null when its condition does not hold.
     */
    private fun buildLoaded(order: Order): OrderDetailsViewState.LoadedState {
        // The executed card appears only for execQuantity above zero. For example, an order with
        // execQuantity 0 gets no executed card, and one with 10 shows a quantity of 10, the unit
        // price and the total.
        val executed = if (order.execQuantity > 0) {
            SimpleInfoCardWithTitleEntity(
                title = mapper.createTitle(R.string.order_details_executed_card_title.textResource()),
                detail = SimpleInfoCardEntity(
                    listOf(
                        mapper.createQuantityInfo(order.execQuantity),
                        mapper.createHorizontalInfo(
                            label = R.string.order_details_unit_price_label.textResource(),
                            value = mapper.numberFormat.format(order.price).textValue()
                        ),
                        HorizontalInfo.HorizontalInfoEntity(
                            label = R.string.order_details_total_value_label.textResource(),
                            info = mapper.numberFormat.format(order.totalPrice).textValue(),
                            horizontalInfoStyle = TextStyle.MarketStyle
                        )
                    )
                )
            )
        } else null
        // The pending card appears for an order that still has quantity left; its cancel only while
        // the status allows it (NEW or PARTIALLY_FILLED).
        val negotiating = if (order.leaveQuantity > 0) {
            // The cancel action holds a reference to requestOrderCancel. That method re-reads
            // orderState when tapped, so it acts on whatever order is loaded at that moment.
            SimpleInfoCardWithTitleEntity(
                title = mapper.createTitle(R.string.order_details_negotiating_card_title.textResource()),
                detail = SimpleInfoCardEntity(
                    listOf(mapper.createQuantityInfo(order.leaveQuantity)),
                    if (order.status.isCancelable) { SimpleInfoCardEntity.SimpleInfoAction(R.drawable.ic_trash, TypographyText.StyledTextEntity(R.string.order_details_cancel_cta.textResource(), R.attr.errorColor, TextStyles.LabelStyle.LargeLabel), ::requestOrderCancel) } else null
                )
            )
        } else null
        // At most one closing card is built. REJECTED shows the full ordered quantity, while
        // EXPIRED and CANCELED show notExecQuantity. Every other status gets none.
        val rejected = when (order.status) {
            OrderStatus.REJECTED -> SimpleInfoCardWithTitleEntity(
                title = mapper.createTitle(order.status.prettyName().textResource()),
                detail = SimpleInfoCardEntity(listOf(mapper.createQuantityInfo(order.quantity)))
            )

            // Both statuses share one card layout that differs only by the title taken from the
            // status name.
            OrderStatus.EXPIRED, OrderStatus.CANCELED -> SimpleInfoCardWithTitleEntity(
                title = mapper.createTitle(order.status.prettyName().textResource()),
                detail = SimpleInfoCardEntity(listOf(mapper.createQuantityInfo(order.notExecQuantity)))
            )

            else -> null
        }
        // The status chip's text and color both come from the order status.
        return OrderDetailsViewState.LoadedState(
            orderStatus = StatusChip.ViewEntity(order.status.prettyName().textResource(), order.status.associatedColor),
            orderDetails = SimpleInfoCardWithTitleEntity(
                title = mapper.createTitle(R.string.order_details_details_card_title.textResource()),
                detail = SimpleInfoCardEntity(
                    listOf(
                        HorizontalInfo.HorizontalInfoEntity(
                            label = R.string.order_details_side_label.textResource(),
                            info = order.tradeSide.labelResId().textResource()
                        ),
                        mapper.createHorizontalInfo(
                            label = R.string.order_details_date_label.textResource(),
                            value = mapper.dateFormat.format(order.lastUpdate, DatePattern.ShortDatePattern).textValue()
                        )
                    )
                )
            ),
            executedInfo = executed,
            pendingInfo = negotiating,
            rejectedInfo = rejected,
            // Flags are built only when the order has a rejection code or any special marker
            flags = order.let { it.rejectionCode.isNullOrEmpty().not() || it.isUnsuitable || it.isQualified || it.isTradingDesk }.let { hasFlags ->
                if (!hasFlags) return@let null
                // A code that is not numeric, such as "abc", falls back to 0, and no rejection
                // dialog is looked up for it.
                val code = order.rejectionCode?.toIntOrNull() ?: 0
                // The mapper decides which error codes are listed as a rejection flag
                val dialog = if (code != 0) mapper.rejectionErrorDialog(code) else null
                // The rejection entry uses the description of the mapped dialog. When no dialog is
                // produced, this entry is null, so a non-numeric code alone yields a flags state
                // whose four entries are all null.
                val label = dialog?.let { mapper.createVerticalInfo(R.string.order_details_flag_rejection_label.textResource(), it.description.textValue()) }
                // This and the next two entries are independent: each one is present exactly when
                // its order marker is true.
                val unsuitableLabel = if (order.isUnsuitable) mapper.createVerticalInfo(R.string.order_details_flag_unsuitable_label.textResource(), R.string.order_details_flag_unsuitable_description.textResource()) else null
                val qualifiedLabel = if (order.isQualified) mapper.createVerticalInfo(R.string.order_details_flag_qualified_label.textResource(), R.string.order_details_flag_qualified_description.textResource()) else null
                val tradingDeskLabel = if (order.isTradingDesk) mapper.createVerticalInfo(R.string.order_details_flag_trading_desk_label.textResource(), R.string.order_details_flag_trading_desk_description.textResource()) else null
                OrderFlagsViewState(label, unsuitableLabel, qualifiedLabel, tradingDeskLabel)
            },
            showInfoMenu = order.status.let { status -> status == OrderStatus.PARTIALLY_FILLED || status == OrderStatus.NEW }
        )
    }

    /**
     * Collapses a load result to its order, giving null for both Loading and Failure, so callers
     * can act only on loaded data.
     */
    private fun LoadResult<Order>.extractOrder() = when (this) {
        is LoadResult.Success -> data
        is LoadResult.Failure, LoadResult.Loading -> null
    }

}

/*
 * Runs the order submission behind the trade completion screen: it fetches a broker one-time code,
 * sends the order, then polls its status until it settles. Progress goes into state through the
 * mapper's success states (PROCESSING, SENT, EXECUTING), while outcomes and error dialogs are
 * posted as one-off events. Rejection codes and gRPC error codes all end in emitErrorState, which
 * turns them into a bottom-sheet error dialog. onAction separately maps the dialog's view state to
 * a follow-up navigation action.
 */
package app.trade.review

import android.net.Uri
import otp.BrokerOtpService
import otp.BrokerOtpResetUseCase as ClearBrokerLoginStatus
import otp.OtpResult
import app.flow.ViewUtils
import app.flow.LiveDataUtils
import app.form.ExecutionState
import app.form.TradeErrorCode
import app.form.ViewState
import app.navigation.BaseViewModel
import app.paging.GetOrderDeps
import app.paging.invoke
import app.paging.SendOrderAction
import app.state.update
import app.error.ErrorTracker
import kotlinx.coroutines.CoroutineScope
import vc.com.guru.app.trade.simple.SimpleTrade
import vc.com.guru.app.usecase.trade.data.OrderStatus
import vc.com.guru.services.base.repository.GRPCException

class SimpleTradeCompleteViewModel(
    private val simpleTradeCompleteMapper: TradeCompleteStateMapper,
    private val sendOrder: SendOrderAction,
    private val getOrder: GetOrderDeps,
    private val errorTracker: ErrorTracker,
    private val clearBrokerLoginStatus: ClearBrokerLoginStatus,
    private val getBrokerOTP: BrokerOtpService
) : BaseViewModel<TradeCompleteState, TradeCompleteAction>() {

    /**
     * Only NotAvailable and NotLoggedIn produce a dialog; any other result posts nothing.
     */
    fun emitOutcome(result: OtpResult) {
        val errorState = when (result) {
            OtpResult.NotAvailable -> TradeErrorCode.toErrorDialog(99400)
            OtpResult.NotLoggedIn -> TradeErrorCode.toErrorDialog(99401)
            else -> null
        }
        errorState?.let {
            LiveDataUtils.postEvent(events, simpleTradeCompleteMapper.buildBottomSheet(it))
        }
    }

    private suspend fun handleRejectionCode(rejectionCode: String) {
        // A missing or non-numeric code becomes 0; invalid or expired tokens clear the stored
        // broker login before the error is reported and shown.
        val tradeErrorCode = TradeErrorCode.fromCode(rejectionCode.toIntOrNull() ?: 0)
        if (tradeErrorCode == TradeErrorCode.INVALID_TOKEN || tradeErrorCode == TradeErrorCode.EXPIRED_TOKEN) {
            clearBrokerLoginStatus()
        }
        errorTracker.reportException(TradeFlowException(rejectionCode))
        emitErrorState(rejectionCode)
    }

    fun onAction(action: ViewState) {
        LiveDataUtils.postEvent(events, 
            when (action) {
                is ViewState.Progress -> {
                    // Uri.encode escapes spaces and accented letters so the message, with the
                    // progress value as its error code, fits in the query string.
                    val encodedMessage = Uri.encode(
                        "Olá Acme, estou tendo problemas ao tentar investir. Estou utilizando um Android, meu código de erro é ${action.progress} e meu app está na versão 10130."
                    )
                    TradeCompleteAction.NavigateTo("https://acme.example/app/help?message=$encodedMessage")
                }

                is ViewState.Error,
                is ViewState.Failed,
                is ViewState.Cancelled,
                is ViewState.Loading -> TradeCompleteAction.CancelTrade

                is ViewState.Term -> TradeCompleteAction.SignTerms(action.termType)

                is ViewState.Idle, is ViewState.Ready -> TradeCompleteAction.Dismiss
            }
        )
    }

    /**
     * Returns the work as a lambda to run in a coroutine scope; nothing happens until it is
     * launched.
     */
    fun submitTradeLambda(trade: SimpleTrade): suspend CoroutineScope.() -> Unit = {
        state.setValue(simpleTradeCompleteMapper.buildSuccessState(ExecutionState.PROCESSING))
        try {
            val brokerOtpResult = getBrokerOTP()
            when (brokerOtpResult) {
                is OtpResult.Value -> {
                    val order = sendOrder(trade, brokerOtpResult.code)
                    // A FILLED order completes at once, and a non-empty rejection code is handled
                    // before any polling; anything else is marked SENT and polled from step 0.
                    when {
                        order.status == OrderStatus.FILLED -> {
                            LiveDataUtils.postEvent(events, TradeCompleteAction.CompleteOrder(order))
                        }
                        !order.rejectionCode.isNullOrEmpty() -> {
                            handleRejectionCode(order.rejectionCode)
                        }
                        else -> {
                            state.setValue(simpleTradeCompleteMapper.buildSuccessState(ExecutionState.SENT))
                            pollOrderStatus(order.id, 0)
                        }
                    }
                }

                else -> {
                    emitOutcome(brokerOtpResult)
                }
            }
        } catch (ex: GRPCException) {
            // gRPC failures from the OTP fetch or the send show the dialog for their code without
            // being reported.
            emitErrorState(ex.code)
        } catch (ex: Exception) {
            // Other exceptions, including those thrown while polling, are reported and get the
            // generic dialog.
            errorTracker.reportException(ex)
            emitErrorState()
        }
    }

    /**
     * Polls once a second until the order completes, is rejected or fails, or a gRPC error maps to
     * a known code; the tenth poll cancels the trade and ends the recursion.
     */
    private suspend fun pollOrderStatus(orderId: String, step: Int) {
        // On the tenth poll the trade is reported and cancelled, and polling stops
        if (step == 10) {
            errorTracker.reportException(Exception("Unknown trade error"))
            LiveDataUtils.postEvent(events, TradeCompleteAction.CancelTrade)
            return
        }
        // Each poll waits a second first, so steps 0 through 9 make ten fetches spanning about ten
        // seconds before step 10 gives up.
        ViewUtils.delay(1000L)
        state.update {
            simpleTradeCompleteMapper.buildSuccessState(ExecutionState.EXECUTING)
        }
        try {
            val order = getOrder(orderId)
            // Completion is checked before the rejection code and the failure status; a null order
            // just counts as another step.
            when {
                order == null -> {
                    pollOrderStatus(orderId, step + 1)
                }
                order.status.isCompleted -> {
                    LiveDataUtils.postEvent(events, TradeCompleteAction.CompleteOrder(order))
                }
                !order.rejectionCode.isNullOrEmpty() -> {
                    handleRejectionCode(order.rejectionCode)
                }
                order.status.isFailure -> {
                    emitErrorState()
                }
                else -> {
                    pollOrderStatus(order.id, step + 1)
                }
            }
        } catch (ex: GRPCException) {
            // Only codes known to TradeErrorCode end polling with a dialog; an unknown or
            // non-numeric code moves polling on to the next step.
            val tradeErrorCode = TradeErrorCode.fromCode(ex.code.toIntOrNull() ?: 0)

            if (tradeErrorCode != null) {
                emitErrorState(ex.code)
            } else {
                pollOrderStatus(orderId, step + 1)
            }
        }
    }


    private fun emitErrorState(code: String? = null) {
        // Null or non-numeric codes fall back to 0, so callers without a code still get a dialog.
        val errorCode = code?.toIntOrNull() ?: 0
        val errorState = TradeErrorCode.toErrorDialog(errorCode)
        LiveDataUtils.postEvent(events, simpleTradeCompleteMapper.buildBottomSheet(errorState))
    }
}

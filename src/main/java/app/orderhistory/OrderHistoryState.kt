/*
 * States of the order history screen: loading, empty, a loaded row list, or an error holding the
 * entity the failure view renders.
 */
package app.orderhistory

import vc.com.guru.design.component.failureview.FailureView

sealed class OrderHistoryState {
    object Loading : OrderHistoryState()

    object Empty : OrderHistoryState()

    data class Loaded(val history: List<OrderHistoryItem>) : OrderHistoryState()

    data class Error(val failure: FailureView.FailureViewEntity) : OrderHistoryState()
}

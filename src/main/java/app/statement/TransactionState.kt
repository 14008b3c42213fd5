/*
 * Screen states for the transaction list; every state carries the vertical info and segment
 * control, so both can render in any state.
 */
package app.statement

import vc.com.guru.design.component.displayinfo.VerticalInfo.VerticalInfoEntity
import vc.com.guru.design.component.failureview.FailureView.FailureViewEntity
import vc.com.guru.design.component.segmentcontrol.SegmentControl.ViewEntity

/**
 * The base properties are open so each data class redeclares them, giving them a part in equals
 * and copy.
 */
sealed class TransactionState(open val verticalInfo: VerticalInfoEntity, open val segmentControl: ViewEntity) {

    data class Initial(
        override val verticalInfo: VerticalInfoEntity,
        override val segmentControl: ViewEntity
    ) : TransactionState(verticalInfo, segmentControl)

    /**
     * Shown when loading succeeded with no transactions to list.
     */
    data class Empty(
        val emptyViewEntity: FailureViewEntity,
        override val verticalInfo: VerticalInfoEntity,
        override val segmentControl: ViewEntity
    ) : TransactionState(verticalInfo, segmentControl)


    /**
     * Holds the statement items to render, in the order given.
     */
    data class Success(
        val transactions: List<StatementItem>,
        override val verticalInfo: VerticalInfoEntity,
        override val segmentControl: ViewEntity
    ) : TransactionState(verticalInfo, segmentControl)

    /**
     * Carries the failure view to show in place of the list.
     */
    data class Error(
        val failureViewEntity: FailureViewEntity,
        override val verticalInfo: VerticalInfoEntity,
        override val segmentControl: ViewEntity
    ) : TransactionState(verticalInfo, segmentControl)

    data class Loading(
        override val verticalInfo: VerticalInfoEntity,
        override val segmentControl: ViewEntity
    ) : TransactionState(verticalInfo, segmentControl)
}

/*
 * Defines the states of the withdraw error bottom sheet as navigation actions: idle, shown with a
 * styled sheet, and dismissed.
 */
package vc.com.guru.app.bankaccount.withdraw

import app.bottomsheet.StyledBottomSheet
import app.navigation.Action

sealed class ErrorBottomSheetState : Action {
    object IdleState : ErrorBottomSheetState()

    data class ShowErrorBottomSheetStyle2(
        val viewEntity: StyledBottomSheet.ViewEntity<RepeatType>
    ) : ErrorBottomSheetState() {

        /**
         * This has one value, so the only typed action the sheet can carry is a repeat.
         */
        enum class RepeatType {
            Repeat,
        }
    }

    object DismissedState : ErrorBottomSheetState()
}

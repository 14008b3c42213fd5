/*
 * Display model for a labelled balance whose value is either empty or a loaded, styled amount.
 */
package balance.model

import vc.com.guru.design.component.text.TypographyText.StyledTextEntity

data class BalanceViewEntity(
    val label: StyledTextEntity,
    val value: BalanceState,
) {
    sealed class BalanceState {
        object EmptyState : BalanceState()

        data class Loaded(
            val balance: StyledTextEntity,
        ) : BalanceState()
    }
}

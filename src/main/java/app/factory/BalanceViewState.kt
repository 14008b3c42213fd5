/*
 * Holds the balance screen's display state: the retrieve button, the total balance, optional
 * withdraw, future and extract entries, and the bank card entity.
 */
package app.factory

import app.floatbutton.StyledButton
import balance.model.BalanceViewEntity
import vc.com.guru.design.component.text.TypographyText
import viewmodel.ViewEntity

data class BalanceViewState(
    val retrieveButton: StyledButton.ViewEntity,
    val totalBalance: BalanceViewEntity,
    val withdraw: BalanceViewEntity?,
    val future: BalanceViewEntity?,
    val extract: TypographyText.StyledTextEntity?,
    val bankCard: ViewEntity,
)

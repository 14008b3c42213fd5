/*
 * Describes what the add-transaction screen renders. The single Data state bundles a view entity
 * for every part of the form, from the ticker and broker header to the five input rows and the
 * submit button, so the screen can redraw from one value.
 */
package app.addtransaction

import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.button.primary.PrimaryLoadingButton
import vc.com.guru.design.component.image.BelmeVel
import vc.com.guru.design.component.selector.TwoOptionsSelector
import vc.com.guru.design.component.wallet.AddTransactionLabel

sealed class AddTransactionUiState {

    data class Data constructor(
        val ticker: BelmeVel.BelmeVelData,
        val broker: BaseEntityTextView.ViewEntity,
        val transactionTypeLabel: AddTransactionLabel.AddTransactionLabelEntity,
        val transactionTypeSelector: TwoOptionsSelector.ViewEntity,
        val dateEntity: AddTransactionRowEntity,
        val quantityEntity: AddTransactionRowEntity,
        val priceEntity: AddTransactionRowEntity,
        val brokerageEntity: AddTransactionRowEntity,
        val otherCostsEntity: AddTransactionRowEntity,
        val addOperationButton: PrimaryLoadingButton.ViewEntity,
    ) : AddTransactionUiState()
}

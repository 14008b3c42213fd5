/*
 * Pairs one form row's label entity with its input entity, so each field travels as one value.
 */
package app.addtransaction

import vc.com.guru.design.component.wallet.AddTransactionInput
import vc.com.guru.design.component.wallet.AddTransactionLabel

data class AddTransactionRowEntity constructor(
    val label: AddTransactionLabel.AddTransactionLabelEntity,
    val input: AddTransactionInput.AddTransactionInputEntity,
)

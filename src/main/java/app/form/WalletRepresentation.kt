/*
 * Holds a wallet's display values, mostly as preformatted strings, alongside a nullable numeric
 * total and a nullable up or down flag.
 */
package app.form

import chart.OperationsChart

data class WalletRepresentation(
    var walletValueInDouble: Double?,
    var walletValue: String,
    var totalCost: String,
    var variation: String,
    var result: String,
    var isUp: Boolean?,
    var ceiState: SyncStatus,
    var lastCeiSync: String,
    var operations: List<PositionSummary>?,
    var operationsChartRepresentation: OperationsChart?,
    var needsReview: Boolean,
)

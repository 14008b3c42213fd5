/*
 * Exposes the placeholder provider StockChartUseCase uses when a chart has no company.
 */
package app.stockchart

import app.context.PlaceholderProvider

class StockChartMapper(
    val placeholderProvider: PlaceholderProvider,
)

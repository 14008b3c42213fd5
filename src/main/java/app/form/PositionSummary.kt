/*
 * Turns one position's metrics, a price and an optional cost into display strings using
 * AccountRowFactory's scaling helpers and the given formatter. Any formatter null becomes "--",
 * and when showValues is false, amount and valuation are masked as "* * * *" while the other
 * fields still show.
 */
package app.form

import app.util3.AccountRowFactory.Companion.scaleMultiplier
import app.util3.AccountRowFactory.Companion.scaleReference
import app.util3.AccountRowFactory.Companion.scaleValue
import app.util3.AccountRowFactory.Companion.scaleValueOrZero
import app.util3.AccountRowFactory.Companion.scaledReference

class PositionSummary(
    position: Metrics,
    price: Double?,
    formatter: ValueFormatter,
    cost: Double?,
    showValues: Boolean
) {
    var positionLabel: String
    var amount: String
    var averagePrice: String
    var lastPrice: String
    var valuation: String
    var percentChange: String
    var isPositive: Boolean
    var profit: String
    var profitValue: String
    var variation: String
    var profitPercent: Double?

    init {
        val averageCost = position.scaleReference()
        val valuation = position.scaleValue(price)
        val quantity = position.getCount()
        val latestValue = position.scaleValue(price)
        // The change is null when the scaled price is null; for example, current 110 against
        // previous 100 gives (110 - 100) / 100 * 100 = 10.0.
        val changePercent = latestValue?.let {
            val current = latestValue
            // A multiplier of zero or less negates the reference, so the base takes the opposite
            // sign.
            val previous = if (position.scaleMultiplier() > 0) {
                position.scaledReference()
            } else {
                position.scaledReference() * -1
            }
            (current - previous) / previous * 100.0
        }
        val profit = position.scaleValueOrZero(averageCost)
        val performance = position.scaleValueOrZero(price) - position.scaleValueOrZero(averageCost)
        positionLabel = position.getLabel()
        amount = if (showValues) formatter.formatInteger(quantity) ?: "--" else "* * * *"
        averagePrice = formatter.formatDecimal(averageCost, false, false)
            ?: "--"
        lastPrice = formatter.formatDecimal(price, false, false)
            ?: "--"
        this.valuation = if (showValues) formatter.formatDecimal(valuation, false, false) ?: "--" else "* * * *"
        // The "%" is appended even to the fallback, giving "--%".
        percentChange =
            (formatter.formatDecimal(changePercent, false, true) ?: "--") + "%"
        // A null change counts as positive.
        isPositive = (changePercent ?: 0.0) >= 0.0
        // Despite its name, profit shows the scaled valuation, while profitValue shows the scaled
        // average cost.
        this.profit = formatter.formatDecimal(valuation, true, false)
            ?: "--"
        profitValue = formatter.formatDecimal(profit, true, false)
            ?: "--"
        // For example, a scaled price of 150 and a scaled average cost of 120 give a variation of
        // 30.
        variation = formatter.formatDecimal(performance, true, true)
            ?: "--"
        // Null if either valuation or cost is null; a valuation of 50 and a cost of 200 give 25.0.
        profitPercent = valuation?.let {
            cost?.let {
                valuation / it * 100.0
            }
        }
    }
}

/*
 * Wraps a customer profile, taking its fields at construction, and recomputes the amount from live
 * quotes. Each item is paired with its quote by label and valued at the live price or at its own
 * reference. The absolute values are then summed. Each successful total is stored in cachedTotal,
 * which the amount falls back to when items are null. The variation percent compares this live
 * total with a base total computed from references.
 */
package app.form

import app.util3.AccountRowFactory
import app.util3.AccountRowFactory.Companion.scaleReference
import app.util3.AccountRowFactory.Companion.scaleValue
import app.util3.AccountRowFactory.Companion.scaledReference
import java.util.Date
import kotlin.math.abs

class WalletSnapshot(wallet: CustomerProfile) : CustomerProfile {
    var stale: Boolean = wallet.needsReview

    var source: SyncStatus? = wallet.status

    var cachedTotal: Double? = wallet.amount

    override var items: List<Metrics>? = wallet.items

    var updatedAt: Date? = wallet.date

    /**
     * Stays null until set; without quotes every position is valued at its reference price.
     */
    var quotes: Map<String, Quote>? = null

    /**
     * Reading amount runs calculateTotal, so each read can overwrite cachedTotal.
     */
    override val amount: Double?
        get() = calculateTotal()

    override val needsReview: Boolean
        get() = stale

    override val date: Date?
        get() = updatedAt

    override val status: SyncStatus?
        get() = source

    fun calculateVariationPercent(): Double? {
            val grown: Double? = calculateTotal()
            val baseline: Double? = calculateBaseTotal()
            if (grown != null && baseline != null) {
                // A total of 120 against a base of 100 gives (1.2 - 1.0) * 100 = 20 percent.
                return (grown / baseline - 1.0) * 100.0
            }
            return null
        }

    fun buildWeightedPositions(): List<LivePosition>? {
            if (items == null) {
                return null
            }
            // Each item gets the price of the quote keyed by its label, or null when quotes or
            // that key are missing.
            return items!!.map {
                LivePosition(
                    it,
                    quotes?.get(it.getLabel())?.price,
                )
            }
        }

    fun calculateTotal(): Double? =
        buildWeightedPositions()?.map {
            // scaleValue and scaleReference come from AccountRowFactory; a null live price falls
            // back to the position's reference.
            it.position.scaleValue(it.livePrice ?: it.position.scaleReference())
        }?.filterNotNull()?.sumOf { abs(it.toDouble()) }?.also {
            cachedTotal = it
        } ?: cachedTotal

    fun calculateBaseTotal(): Double? =
        items?.map { it.scaledReference() }?.sumOf { abs(it.toDouble()) }

}

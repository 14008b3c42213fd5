package app.form

import app.util3.AccountRowFactory
import java.util.Date
import kotlin.math.abs

/**
 * Copies the wallet's fields once; later changes to the source wallet are not seen.
 */
class WalletSnapshot(wallet: CustomerProfile) : CustomerProfile {
    var stale: Boolean = wallet.isActive

    var source: SyncStatus? = wallet.status

    private var cachedTotal: Double? = wallet.amount

    override var items: List<Metrics>? = wallet.items

    private var updatedAt: Date? = wallet.date

    var quotes: Map<String, Quote>? = null

    override val amount: Double?
        get() = total

    override val isActive: Boolean
        get() = stale

    override val date: Date?
        get() = updatedAt

    override val status: SyncStatus?
        get() = source

    val variationPercent: Double?
        get() {
            // For example, a total of 120 against a baseline of 100 gives 20 percent.
            val grown: Double? = total
            val baseline: Double? = baseTotal
            if (grown != null && baseline != null) {
                return (grown / baseline - 1.0) * 100.0
            }
            return null
        }

    private val weightedPositions: List<LivePosition>?
        get() {
            // With no items there are no positions, so total falls back to the cached value.
            if (items == null) {
                return null
            }
            return items!!.map {
                LivePosition(
                    it,
                    quotes?.get(it.label)?.price,
                )
            }
        }

    private val total: Double?
        get() = weightedPositions?.map {
            // Unquoted positions are valued at the reference price, and each value counts by its
            // absolute amount.
            AccountRowFactory.positionValue(it.position,  it.livePrice ?: AccountRowFactory.referencePrice(it.position))
        }?.filterNotNull()?.sumOf { abs(it.toDouble()) }?.also {
            // Reading total refreshes the cache, so a later read without items still returns the
            // last computed sum.
            cachedTotal = it
        } ?: cachedTotal

    /**
     * The baseline also sums absolute invested values, matching how total is summed.
     */
    private val baseTotal: Double?
        get() = items?.map { AccountRowFactory.investedValue(it) }?.sumOf { abs(it.toDouble()) }

}

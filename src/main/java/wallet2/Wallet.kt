package wallet2

import app.form.CustomerProfile
import app.form.Metrics
import app.form.SyncStatus
import java.util.Date

/**
 * Balance and positions are mutable; null means not loaded.
 */
data class Wallet(
    override var balance: Double?,
    override var positons: List<Metrics>?,
    override val lastSyncDate: Date?,
    override val syncStatus: SyncStatus?,
    override val needsReview: Boolean
) : CustomerProfile

/*
 * Holds a wallet snapshot as a CustomerProfile, with amount and per-position metrics, date, sync
 * status and review flag.
 */
package wallet2

import app.form.CustomerProfile
import app.form.Metrics
import app.form.SyncStatus
import java.util.Date

data class Wallet(
    override var amount: Double?,
    override var items: List<Metrics>?,
    override val date: Date?,
    override val status: SyncStatus?,
    override val needsReview: Boolean
) : CustomerProfile

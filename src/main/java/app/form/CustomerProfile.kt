package app.form

import java.util.Date

/**
 * A profile always has a date and a status; only the amount may be null.
 */
interface CustomerProfile {

    fun getAmount() : Double?
    fun getDate(): Date
    fun isActive(): Boolean
    fun getItems(): List<Metrics>
    fun getStatus(): SyncStatus
}

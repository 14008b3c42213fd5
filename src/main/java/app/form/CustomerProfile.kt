package app.form

import java.util.Date

/**
 * A portfolio profile; a part not loaded yet is null.
 */
interface CustomerProfile {

    val amount : Double?
    val date: Date?
    val needsReview: Boolean
    val items: List<Metrics>?
    val status: SyncStatus?
}

package app.watchlist

import android.os.Bundle

class AnalyticsEventAction : WatchlistAction() {
    val key: String? = null
    val value: Bundle? = null



    /**
     * No fields are compared, so any two AnalyticsEventAction instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AnalyticsEventAction) return false

        return true
    }

    // Carries no key or bundle, and all instances are equal, so the hash is constant.
    override fun hashCode(): Int {
        return AnalyticsEventAction::class.java.hashCode()
    }

    /**
     * A fixed text, since there is no key or bundle to print.
     */
    override fun toString(): String {
        return "Event(key=null, bundle=null)"
    }
}

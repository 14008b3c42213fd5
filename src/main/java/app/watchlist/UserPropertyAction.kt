/*
 * Key and value action that prints as UserProperty(key=..., value=...).
 */
package app.watchlist

data class UserPropertyAction(val key: String, val value: String) : WatchlistAction() {
    override fun toString(): String {
        return "UserProperty(key=$key, value=$value)"
    }
}

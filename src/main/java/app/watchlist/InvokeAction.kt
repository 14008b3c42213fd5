/*
 * Wraps a balance holder as a function that runs its card-click callback.
 */
package app.watchlist

class InvokeAction(private val holder: WatchlistViewHolder.BalanceViewHolder): () -> Unit {
    override fun invoke() {
        holder.balanceCardClick.invoke()
    }
}

/*
 * Applies a nullable CustomerProfile to a PortfolioViewModel. Null marks it loading; otherwise its
 * WalletSnapshot is updated or created. In both cases onUpdate is then invoked, if set.
 */
package app.form

open class WalletUpdateCallback(
    val holder: PortfolioViewModel
) : Function1<CustomerProfile?, Unit> {
    override fun invoke(wallet: CustomerProfile?) {
        if (wallet == null) {
            holder.loading = true
            holder.onUpdate?.invoke()
        } else {
            val current = holder.data
            // An existing snapshot is changed in place, so it stays the same object.
            if (current != null) {
                current.cachedTotal = wallet.amount
                current.items = wallet.items
                current.updatedAt = wallet.date
                current.source = wallet.status
                current.stale = wallet.needsReview
            } else {
                holder.data = WalletSnapshot(wallet)
            }
            holder.onUpdate?.invoke()
        }
    }
}

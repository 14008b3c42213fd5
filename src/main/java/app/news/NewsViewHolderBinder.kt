/*
 * Lets the adapter bind any news holder without knowing its class.
 */
package app.news

interface NewsViewHolderBinder{

    fun bind(item: NewsItemViewEntity, clickListener: (NewsItemViewEntity) -> Unit)
}

/*
 * Loads BrokerEntry items for an optional route and delivers them through a callback.
 */
package app.form

interface ItemsLoader {
    fun loadItems(route: String?, onItemsLoaded: (List<BrokerEntry>) -> Unit)
}

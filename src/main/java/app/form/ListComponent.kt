package app.form

class ListComponent(
    var config: ItemsLoader?
) {
    var items: List<BrokerEntry>? = null
    var onAction: (() -> Unit)? = null
    var state: Formatter = ValueFormatter()

    /**
     * Null when items is unset or position is out of range.
     */
    fun getItem(position: Int): BrokerEntry? {
        return items?.getOrNull(position)
    }

    /**
     * Loads the items of the given route through config; they replace items, then onAction runs.
     */
    fun loadData(route: String?) {
        config?.loadItems(route, OperationsListener(this))
    }
}

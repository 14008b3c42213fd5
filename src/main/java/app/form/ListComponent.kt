package app.form

class ListComponent(
    var loader: ItemsLoader?
) {
    var items: List<BrokerEntry>? = null
    var onAction: (() -> Unit)? = null
    var formatter: Formatter = ValueFormatter()

    /**
     * Null when items is unset or position is out of range.
     */
    fun getItem(position: Int): BrokerEntry? {
        return items?.getOrNull(position)
    }

    /**
     * Loads the items of the given route through loader; they replace items, then onAction runs.
     */
    fun loadData(route: String?) {
        loader?.loadItems(route, OperationsListener(this))
    }
}

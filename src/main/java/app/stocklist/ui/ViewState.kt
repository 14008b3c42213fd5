/*
 * Screen states: loading, or a list of rows with an update marker.
 */
package app.stocklist.ui

sealed class ViewState {
    object Loading : ViewState()
    data class DataLoaded(val viewEntities: List<StockItemViewEntity>, val isUpdate: Boolean = false) : ViewState()
}

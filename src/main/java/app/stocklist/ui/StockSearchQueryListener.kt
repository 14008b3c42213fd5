/*
 * Passes typed search text from either SearchView type to the fragment's view model; submit
 * returns false, leaving it to default handling.
 */
package app.stocklist.ui

import vc.com.guru.app.stocklist.StockListFragment

internal class StockSearchQueryListener(private val fragment: StockListFragment): android.widget.SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener  {
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val modelView = fragment.viewModel
        newText?.let{ query ->
            if(modelView.allStocks.isEmpty()) {
                modelView.searchQuery = query
            } else {
                modelView.searchQuery = ""
                modelView.filterStocks(query)
            }
        }
        return true
    }
}

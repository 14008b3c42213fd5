/*
 * Carries out stock list actions on the fragment's nav controller: back pops one destination, and
 * open details packs the ticker and company into the details screen's arguments bundle.
 */
package app.stocklist.ui

import app.util3.NavigationExtensions
import androidx.navigation.fragment.findNavController
import stockdetails.ui.StockDetailsFragmentArgs
import vc.com.guru.app.stockdetails.StockDetailsData
import vc.com.guru.app.stocklist.StockListFragment
import vc.com.guruapp.R

class StockListActionHandler(private val fragment: StockListFragment): (StockListAction) -> Unit {
    override fun invoke(action: StockListAction) {
        when (action) {
            is StockListAction.BackAction -> {
                fragment.findNavController().navigateUp()
            }
            is StockListAction.OpenStockDetails -> {
                // Ticker and company travel together in one StockDetailsData inside the bundle.
                val bundle = StockDetailsFragmentArgs(StockDetailsData(ticker = action.ticker, company = action.company )).toBundle()
                NavigationExtensions.navigate(fragment.findNavController(), R.id.stock_details_graph, bundle)
            }
        }
    }
}

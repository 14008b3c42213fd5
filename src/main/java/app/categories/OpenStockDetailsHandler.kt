/*
 * Carries out category actions by navigating from the category list fragment to the stock details
 * graph. The ticker and company are packed into the details fragment's argument bundle.
 */
package app.categories

import app.fragment.FragmentScopes
import app.util3.NavigationExtensions
import stockdetails.ui.StockDetailsFragmentArgs
import vc.com.guru.app.categories.CategoryListFragment
import vc.com.guru.app.stockdetails.StockDetailsData
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guruapp.R

class OpenStockDetailsHandler(
    private val fragment: CategoryListFragment
) : (CategoryAction) -> Unit {

    override fun invoke(action: CategoryAction) {
        // OpenStockDetails is the sealed class's only subclass, so this when covers every action.
        when (action) {
            is CategoryAction.OpenStockDetails -> fragment.navigateToDetailsFragment(
                action.ticker,
                action.company
            )
        }
    }

    private fun CategoryListFragment.navigateToDetailsFragment(
        ticker: Ticker,
        company: Company
    ) {
        // The target is the nested graph id, so the bundle goes to that graph's start destination.
        NavigationExtensions.navigate(
            FragmentScopes.findNavController(this),
            R.id.stock_details_graph,
            StockDetailsFragmentArgs(StockDetailsData(ticker, company)).toBundle()
        )
    }
}

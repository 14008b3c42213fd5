/*
 * Navigation actions the category list emits; the single case carries the tapped stock's ticker
 * and company.
 */
package app.categories

import app.navigation.Action
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker

sealed class CategoryAction : Action {
    data class OpenStockDetails(val ticker: Ticker, val company: Company) : CategoryAction()
}

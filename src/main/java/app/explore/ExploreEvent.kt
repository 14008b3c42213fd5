/*
 * Lists the actions the explore screen can post: two that carry no data; opening a news URL, a
 * filter sheet or a category; and opening stock details from a ticker and company, with a price,
 * percent variation and security type that may each be null.
 */
package app.explore

import app.navigation.Action
import app.ixlaro.IxlaRoBottomSheetViewEntity
import java.math.BigDecimal
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.design.component.categories.CategoriesGroup

sealed class ExploreEvent : Action {

    object Dismiss : ExploreEvent()

    object Refresh : ExploreEvent()

    data class OpenNews(val url: String) : ExploreEvent()

    data class OpenIxlaRoFilter(val viewEntity: IxlaRoBottomSheetViewEntity) : ExploreEvent()

    data class OpenCategory(val category: CategoriesGroup.CategoriesViewEntity) : ExploreEvent()

    data class OpenStockDetails(
        val ticker: Ticker,
        val company: Company,
        val price: BigDecimal?,
        val variationPercent: Double?,
        val type: SecurityType?,
    ) : ExploreEvent()
}

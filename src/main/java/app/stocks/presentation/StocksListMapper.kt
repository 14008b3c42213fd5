/*
 * Turns domain stocks into the Loaded list state, keeping their order; an empty input gives an
 * empty Loaded list. Each entry shows ticker and company text and uses the raw ticker string as
 * its content id.
 */
package app.stocks.presentation

import app.addtransaction.StocksListViewEntity
import app.stock.Stock
import text.TextValue
import app.text.text
import app.ticker.BaseEntityTextView

class StocksListMapper {

    fun map(stockEntities: List<Stock>): StocksListState.Loaded =
        stockEntities
            .map { item -> StocksListViewEntity(
                ticker = BaseEntityTextView.ViewEntity(item.ticker.text()),
                company = BaseEntityTextView.ViewEntity(item.company.value.text()),
                contentId = item.ticker.value,
            ) }
            .let(StocksListState::Loaded)

}

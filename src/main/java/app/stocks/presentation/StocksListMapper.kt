package app.stocks.presentation

import app.addtransaction.StocksListViewEntity
import app.stock.Stock
import text.TextValue
import util.createText

class StocksListMapper {

    /**
     * Maps each stock to a row showing its ticker and company as plain text, keeping the raw
     * ticker for navigation; an empty list gives an empty Loaded state.
     */
    fun map(stockEntities: List<Stock>): StocksListState.Loaded =
        stockEntities
            .map { item -> StocksListViewEntity(
                ticker = TextValue.Plain(item.ticker.createText()),
                company = TextValue.Plain(item.company.createText()),
                tickerEntity = item.ticker,
            ) }
            .let(StocksListState::Loaded)

}

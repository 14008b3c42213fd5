package app.ixlaro

import stockcard.StockCardItemViewEntity
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker

/** The explore screen's stock card mapper; the cards are built by ExploreViewStateMapper.mapIxlaRoList. */
class StockCardItemViewEntityMapper {
    /** A related stock's card (stock details). */
    fun map(company: Company, ticker: Ticker, changeValue: Double?, contentId: Ticker) =
        StockCardItemViewEntity(ticker.value, company.value, changeValue, contentId.value)
}

/*
 * Builds the loaded review state for a trade. It loads stock data for the view model's ticker and
 * formats the rows through the view model's state mapper. It then publishes the result to the view
 * model's state and starts polling.
 */
package app.trade.review

import app.ticker.BaseEntityTextView.ViewEntity
import app.util.text.asPlainText
import app.util.text.asResourceText
import app.util.text.markupText
import androidx.lifecycle.viewModelScope
import font.FontStyle
import vc.com.guru.app.trade.simple.SimpleTrade
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.trade.simple.review.SimpleTradeReviewViewModel
import vc.com.guru.design.component.displayinfo.HorizontalInfo.HorizontalInfoEntity
import vc.com.guru.design.component.image.RoundImage.RoundImageEntity
import vc.com.guru.design.component.text.ScreenTitle.ScreenTitleEntity
import vc.com.guruapp.R

class ReviewStateLoader(private val viewModel: SimpleTradeReviewViewModel, private val trade: SimpleTrade) {
	suspend fun load() {
		val tickerSymbol = viewModel.tickerSymbol
		// With no ticker symbol the state is left untouched and polling starts straight away.
		if (tickerSymbol == null) {
			viewModel.startPolling()
			return
		}

		val stocks = viewModel.stockDataLoader(viewModel.viewModelScope, listOf(vc.com.guru.app.usecase.stock.Ticker(tickerSymbol)))
		// Only the first returned stock is used; an empty result makes first() throw
		// NoSuchElementException before any state is set or polling starts.
		val stock = stocks.first()

		val mapper = viewModel.stateMapper
		val state = viewModel.state
		// A missing price counts as 0.0, so price 12.5 with quantity 4 gives a total of 50.0,
		// while a null price formats 0.0 for both price and total.
		state.value = ReviewState.Loaded(
			screenTitle = ScreenTitleEntity(if (trade.side == TradeSide.BUY) R.string.simple_trade_review_buy.asResourceText() else R.string.simple_trade_review_sell.asResourceText()),
			belmeVel = RoundImageEntity(mapper.imageURLMapper.buildLogoUrl(stock.ticker.value)),
			tickerName = ViewEntity(markupText("<b>${stock.company.value}</b> ${stock.ticker.value}", true)),
			unitPrice = mapper.createPriceInfo(stock.price?.toDouble() ?: 0.0),
			quantity = HorizontalInfoEntity(
				label = R.string.simple_trade_review_quantity_label.asResourceText(),
				info = trade.quantity.toString().asPlainText()
			),
			total = mapper.createTotalInfo((stock.price?.toDouble() ?: 0.0) * trade.quantity),
			swipeUpText = ViewEntity(R.string.simple_trade_review_cta.asResourceText(), textColor = R.attr.swipeUpTextColor, font = FontStyle.FontVariant)
		)
		viewModel.startPolling()
	}
}

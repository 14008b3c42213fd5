/*
 * Builds the screen's whole view state from one Order, choosing by the order's status which texts
 * and detail blocks appear. PENDING_NEW, FILLED and PARTIALLY_FILLED each get their own resource
 * title, and any other status falls back to a fixed error title. The traded block shows the
 * executed quantity with price times that quantity. The negotiating block shows the leave quantity
 * with the order's own total price. A partially filled order gets both blocks.
 */
package app.trade.executed

import app.floatbutton.StyledButton
import app.logos.LogoUrlBuilder
import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import font.FontStyle
import currency.NumberFormatter
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.usecase.trade.data.Order
import vc.com.guru.app.usecase.trade.data.OrderStatus
import vc.com.guru.design.component.trade.TickerInfo
import vc.com.guru.design.component.trade.TickerInfoDetails
import vc.com.guruapp.R

/**
 * Keeps only the logo URL builder and the number formatter, so one instance can map any number of
 * orders.
 */
class SimpleTradeExecutedMapper(
    private val imageURLMapper: LogoUrlBuilder,
    private val numberFormat: NumberFormatter
) {

     /**
      * Reads nothing but the order, so mapping a copy with a new company rebuilds every field, not
      * just the company text.
      */
     fun map(data:Order) : SimpleTradeExecutedState{

         val title =  when (data.status){

             OrderStatus.PENDING_NEW -> BaseEntityTextView.ViewEntity(
                 text = TextFactory.fromResource(R.string.simple_trade_executed_title_pending_new),
                 font = FontStyle.BodyStyle
             )
             OrderStatus.FILLED -> BaseEntityTextView.ViewEntity(
                 text = TextFactory.fromResource(R.string.simple_trade_executed_title_filled),
                 font = FontStyle.BodyStyle
             )
             OrderStatus.PARTIALLY_FILLED -> BaseEntityTextView.ViewEntity(
                 text = TextFactory.fromResource(R.string.simple_trade_executed_title_partially_filled),
                 font = FontStyle.BodyStyle
             )
             else -> BaseEntityTextView.ViewEntity(
                 text = TextFactory.fromString("Ocorreu um problema"),
                 font = FontStyle.BodyStyle
             )
         }

         // Only a filled order gets a subtitle. Its text is picked by trade side, and any side
         // other than BUY takes the sell text. Every other status leaves the subtitle null.
         val subtitle = when {
             data.status == OrderStatus.FILLED -> BaseEntityTextView.ViewEntity(
                 text = TextFactory.fromResource(
                     if (data.tradeSide == TradeSide.BUY) R.string.simple_trade_buy_executed_subtitle
                     else R.string.simple_trade_sell_executed_subtitle
                 ),
                 textColor = R.attr.subtitleTextColor
             )
             else -> null
         }


         // Built for every status, even the error one. A null company becomes empty text instead
         // of failing, and the logo URL comes from the ticker value alone.
         val  tickerInfo = TickerInfo.ViewEntity(
             tickerInfoLabel = BaseEntityTextView.ViewEntity(
                 text = TextFactory.fromResource(R.string.simple_trade_executed_ticker_info_label),
                 font = FontStyle.BodyStyle
             ),
             ticker = BaseEntityTextView.ViewEntity(
                 text = TextFactory.fromString(data.ticker.value)
             ),
             company = BaseEntityTextView.ViewEntity(
                 text = TextFactory.fromString(data.company ?: ""),
                 font = FontStyle.BodyStyle
             ),
             belmeVel = vc.com.guru.design.component.image.RoundImage.RoundImageEntity(
                 url = imageURLMapper.buildLogoUrl(data.ticker.value)
             )
         )

         // Example: a FILLED order with price 10.5 and execQuantity 2 shows quantity "2", unit
         // price "R$ 10.5" and, as its total, the formatter's output for 21. The unit price is the
         // raw value after the "R$ " prefix, while only the total goes through numberFormat.
         val  tickerInfoTraded = when(data.status){
             OrderStatus.FILLED,OrderStatus.PARTIALLY_FILLED -> TickerInfoDetails.ViewEntity(
                 tickerInfoDetailsLabel = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromResource(R.string.simple_trade_executed_info_trade_label),
                     font = FontStyle.BodyStyle
                 ),
                 quantityLabel = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromResource(R.string.simple_trade_executed_info_trade_quantity_label),
                 ),
                 quantity = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromString("${data.execQuantity}")
                 ) ,
                 unitPriceLabel = BaseEntityTextView.ViewEntity(
                     text =  TextFactory.fromResource(R.string.simple_trade_executed_info_trade_unit_price_label)
                 ),
                 unitPrice = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromString("R$ ${data.price}")
                 ),
                 totalPriceLabel = BaseEntityTextView.ViewEntity(
                     text =  TextFactory.fromResource(R.string.simple_trade_executed_info_trade_total_price_label),
                     font = FontStyle.BodyStyle
                 ),
                 totalPrice = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromString("${numberFormat.format( (data.price * data.execQuantity)) }"),
                     font = FontStyle.BodyStyle
                 )
             )
             else -> null
         }

         // Unlike the traded block, the total here is the order's totalPrice as given, not
         // recomputed from price and leaveQuantity. For PENDING_NEW it is the only detail block,
         // and FILLED or error statuses get null.
         val  tickerInfoNegotiating = when(data.status){
             OrderStatus.PARTIALLY_FILLED,OrderStatus.PENDING_NEW -> TickerInfoDetails.ViewEntity(
                 tickerInfoDetailsLabel = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromResource(R.string.simple_trade_executed_info_negoating_title),
                     font = FontStyle.BodyStyle
                 ),
                 quantityLabel = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromResource(R.string.simple_trade_executed_info_trade_quantity_label),
                 ),
                 quantity = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromString("${data.leaveQuantity}")
                 ) ,
                 unitPriceLabel = BaseEntityTextView.ViewEntity(
                     text =  TextFactory.fromResource(R.string.simple_trade_executed_info_trade_unit_price_label)
                 ),
                 unitPrice = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromString("R$ ${data.price}")
                 ),
                 totalPriceLabel = BaseEntityTextView.ViewEntity(
                     text =  TextFactory.fromResource(R.string.simple_trade_executed_info_trade_total_price_label),
                     font = FontStyle.BodyStyle
                 ),
                 totalPrice = BaseEntityTextView.ViewEntity(
                     text = TextFactory.fromString("${numberFormat.format(data.totalPrice)}"),
                     font = FontStyle.BodyStyle
                 )
             )
             else -> null
         }

         // Every status gets the same call-to-action text.
         val continueButton = StyledButton.ViewEntity(text = TextFactory.fromResource(R.string.simple_stock_trade_cta))

         // True only for FILLED, the same single status that also gets a subtitle.
         val adjustMargin = data.status == OrderStatus.FILLED

        // status is passed through unchanged, so the state always carries the status that chose
        // its texts.
        return SimpleTradeExecutedState(
            status = data.status,
            title = title,
            subtitle = subtitle,
            tickerInfoViewEntity = tickerInfo,
            tickerInfoTradedViewEntity = tickerInfoTraded,
            tickerInfoNegoating = tickerInfoNegotiating,
            continueButton = continueButton,
            adjustMargin = adjustMargin
        )
    }
}

/*
 * Immutable view state that the mapper builds once per order. A null subtitle or detail block
 * means that section is absent for the order's status, and status itself is copied from the order
 * unchanged.
 */
package app.trade.executed

import app.floatbutton.StyledButton
import app.ticker.BaseEntityTextView
import vc.com.guru.app.usecase.trade.data.OrderStatus
import vc.com.guru.design.component.trade.TickerInfo
import vc.com.guru.design.component.trade.TickerInfoDetails

data class SimpleTradeExecutedState(

   val status: OrderStatus,

   val title: BaseEntityTextView.ViewEntity,

   val subtitle: BaseEntityTextView.ViewEntity?,

   val tickerInfoViewEntity: TickerInfo.ViewEntity,

   val tickerInfoTradedViewEntity : TickerInfoDetails.ViewEntity?,

   val tickerInfoNegoating : TickerInfoDetails.ViewEntity?,

   val continueButton : StyledButton.ViewEntity,

   val adjustMargin : Boolean

)

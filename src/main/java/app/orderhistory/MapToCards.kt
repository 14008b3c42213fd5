/*
 * Turns one date's group of orders into rows for the order history list: first a header with the
 * date in the long pattern, then one card per order. Each card shows the ticker and company, the
 * trade side, the quantity, and a status chip coloured by the order status, and it uses the order
 * id as its content id. Because the class is itself a function from a map entry to rows, it can be
 * passed directly wherever a mapper over a date-to-orders map is expected.
 */
package app.orderhistory

import app.format2.DatePattern
import app.text.resText
import app.text.text
import app.style.TextStyles
import feature.trade.labelResId
import java.time.ZonedDateTime
import vc.com.guru.app.usecase.trade.data.Order
import vc.com.guru.design.component.displayinfo.HorizontalInfo
import vc.com.guru.design.component.displayinfo.VerticalInfo
import vc.com.guru.design.component.statuschip.StatusChip
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

internal class MapToCards(
    private val mapper: HistoryDateFormat
) : (Map.Entry<ZonedDateTime, List<Order>>) -> List<OrderHistoryItem> {

    // One date header followed by a card for each order of that date
    override fun invoke(entry: Map.Entry<ZonedDateTime, List<Order>>): List<OrderHistoryItem> {
        // The key is used only for the header text, so orders that share a date key get a single
        // header.
        val time = entry.key
        val ordersOfTheDate = entry.value

        // buildList keeps the header first, so an entry whose order list is empty still yields
        // exactly one row, the header.
        return buildList {
            add(
                OrderHistoryItem.HeaderViewState(
                    TypographyText.StyledTextEntity(
                        text = mapper.dateFormat
                            .format(time, DatePattern.LongDatePattern)
                            .text(),
                        color = R.attr.tickerTitleTextColor,
                        style = TextStyles.HeadingStyle.XsmallHeading
                    )
                )
            )
            // Cards keep the order of the entry's list, and an order with a null company gets
            // empty info text through orEmpty.
            ordersOfTheDate.forEach { order ->
                add(
                    OrderHistoryItem.ItemViewState(
                        tickerInfo = VerticalInfo.VerticalInfoEntity(
                            label = TypographyText.StyledTextEntity(
                                text = order.ticker.text(),
                                color = R.attr.tickerTitleTextColor,
                                style = TextStyles.HeadingStyle.XsmallHeading
                            ),
                            info = TypographyText.StyledTextEntity(
                                text = order.company.orEmpty().text(),
                                color = R.attr.tickerTitleTextColor,
                                style = TextStyles.ParagraphStyle.XsmallParagraph
                            )
                        ),
                        side = HorizontalInfo.HorizontalInfoEntity(
                            label = resText(R.string.order_history_card_operation_label),
                            info = resText(order.tradeSide.labelResId())
                        ),
                        quantity = HorizontalInfo.HorizontalInfoEntity(
                            label = resText(R.string.order_history_card_quantity_label),
                            info = order.quantity.toString().text()
                        ),
                        status = StatusChip.ViewEntity(
                            text = resText(order.status.prettyName()),
                            backgroundColor = order.status.associatedColor
                        ),
                        contentId = order.id
                    )
                )
            }
        }
    }
}

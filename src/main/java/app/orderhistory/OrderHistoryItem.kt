/*
 * Describes the two kinds of order history list rows. Each subclass fixes the layout resource it
 * is drawn with, so the row's layout can be read from the item itself.
 */
package app.orderhistory

import androidx.annotation.LayoutRes
import vc.com.guru.design.component.displayinfo.HorizontalInfo
import vc.com.guru.design.component.displayinfo.VerticalInfo
import vc.com.guru.design.component.statuschip.StatusChip
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

/**
 * layoutRes is set by each subclass: order rows use order_history_row and headers use
 * row_simple_text.
 */
sealed class OrderHistoryItem(@LayoutRes val layoutRes: Int) {

    data class ItemViewState(
        val tickerInfo: VerticalInfo.VerticalInfoEntity,
        val side:  HorizontalInfo.HorizontalInfoEntity,
        val quantity: HorizontalInfo.HorizontalInfoEntity,
        val status:  StatusChip.ViewEntity,

        val contentId: String,
    ) : OrderHistoryItem(R.layout.order_history_row)

    data class HeaderViewState(
        val title: TypographyText.StyledTextEntity,
    ) : OrderHistoryItem(R.layout.row_simple_text)
}

/*
 * Builds the display entities for the order details screen from text values: styled titles,
 * vertical label/info pairs and horizontal label-value rows. Vertical entries give both parts the
 * ticker title color, while horizontal rows carry the text as given, with no style of their own.
 */
package app.orderdetails

import app.format2.DateFormatter
import app.logos.LogoUrlBuilder
import currency.NumberFormatter
import text.TextValue
import app.form.TradeErrorCode
import app.text.resText as resourceText
import app.text.text
import app.style.TextStyles
import vc.com.guru.design.component.displayinfo.HorizontalInfo.HorizontalInfoEntity as HorizontalInfoEntity
import vc.com.guru.design.component.displayinfo.VerticalInfo.VerticalInfoEntity as VerticalInfoEntity
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R

class OrderDetailsMapper(
    val imageURLMapper: LogoUrlBuilder,
    val numberFormat: NumberFormatter,
    val dateFormat: DateFormatter,
) {
    /**
     * Heading-styled text in the ticker title color, also used for the label of every vertical
     * entry.
     */
    fun createTitle(title: TextValue): StyledTextEntity {
        return StyledTextEntity(
            text = title,
            color = R.attr.tickerTitleTextColor,
            style = TextStyles.HeadingStyle.TitleTextStyle
        )
    }

    /**
     * Label and info share one color and differ only in style: heading for the label, description
     * for the info.
     */
    fun createVerticalInfo(label: TextValue, info: TextValue): VerticalInfoEntity {
        return VerticalInfoEntity(
            label = createTitle(label),
            info = StyledTextEntity(
                text = info,
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.ParagraphStyle.DescriptionTextStyle
            )
        )
    }

    /**
     * The count is shown with plain toString, so 1500 becomes "1500" without grouping separators.
     */
    fun createQuantityInfo(quantity: Long): HorizontalInfoEntity {
        return createHorizontalInfo(
            label = resourceText(R.string.order_details_quantity_label),
            value = quantity.toString().text()
        )
    }

    /** The error sheet that tells why the broker rejected an order with [code]. */
    fun rejectionErrorDialog(code: Int) = TradeErrorCode.toErrorDialog(code)

    fun createHorizontalInfo(label: TextValue, value: TextValue): HorizontalInfoEntity {
        return HorizontalInfoEntity(label = label, info = value)
    }

}

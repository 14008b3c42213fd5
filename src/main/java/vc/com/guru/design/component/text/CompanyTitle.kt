/*
 * Text view for a company name, styled entirely at construction with the BodyStyle font, the
 * company_title_size dimension, the tickerTitleTextColor theme colour, and an ellipsis at the end
 * when the text is cut.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import extensions.getDimension
import extensions.getTypeface
import extensions.resolveColor
import font.FontStyle
import text.TextValue
import vc.com.guruapp.R

class CompanyTitle @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet, 0) {

    init {
        isAllCaps = false
        typeface = getTypeface(FontStyle.BodyStyle)
        ellipsize = TextUtils.TruncateAt.END
        // COMPLEX_UNIT_PX makes setTextSize take the dimension as raw pixels, with no further
        // scaling.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getDimension(R.dimen.company_title_size)
        )
        setTextColor(resolveColor(R.attr.tickerTitleTextColor))
    }

    data class ViewEntity(
        val text: TextValue
    )
}

/*
 * A centered, non-capitalized text view for alert descriptions, styled in code with the
 * FontVariant typeface and the regular_text dimension applied as a pixel size.
 */
package vc.com.guru.design.alert

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import app.flow.ViewUtils
import font.FontStyle
import text.TextValue
import vc.com.guruapp.R

class BottomSheetAlertDescription
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    // This runs after the superclass has read attrs, so these values replace any caps, gravity,
    // typeface or size set in a layout.
    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        typeface = ViewUtils.getTypeface(this, FontStyle.FontVariant)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(this, R.dimen.regular_text))
    }

    data class DescriptionEntity(val text: TextValue,
                          @AttrRes val textColor: Int = R.attr.bigTitleTextColor)
}

/*
 * A title view that is centered and non-capitalized, with the ActionColors typeface and the
 * large_text dimension applied as a pixel size.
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

class BottomSheetAlertTitle
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        typeface = ViewUtils.getTypeface(this, FontStyle.ActionColors)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(this, R.dimen.large_text))
    }

    // textColor holds a theme attribute id, defaulting to defaultTextColor, which is resolved
    // through the theme rather than used directly as a color.
    data class TitleEntity(val text: TextValue,
                          @AttrRes val textColor: Int = R.attr.defaultTextColor)
}

/*
 * Text view that fixes its text size and body font when it is constructed. The Sized spec, Regular
 * by default, is turned into pixels. ViewEntity groups an optional text value with a colour
 * attribute and a font.
 */
package app.ticker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import app.flow.ViewUtils
import font.FontStyle
import typography.TextSizeSpec
import typography.Sized
import text.TextValue
import androidx.appcompat.widget.AppCompatTextView
import vc.com.guruapp.R

open class SizedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                              val size: Sized = TextSizeSpec.Regular) : AppCompatTextView(context, attrs, defStyleAttr) {

    data class ViewEntity(val text: TextValue.OptionValue,
                          @AttrRes val textColor: Int = R.attr.defaultTextColor,
                          val font: FontStyle = FontStyle.DefaultStyle)

    init {
        /**
         * Runs after the AppCompatTextView constructor has applied the XML attributes and style,
         * so this size and the body typeface replace any set there.
         */
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(this, size.size))
        typeface = ViewUtils.getTypeface(this, FontStyle.BodyStyle)
    }
}
